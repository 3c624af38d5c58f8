/*
 * RecyclerView adapter that shows a fixed list of footnote strings, one row each, and renders
 * every footnote as HTML when its row is bound.
 */
package com.lordalin.de.fonic.ui.tariffdetails.furtherdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lordalin.de.fonic.databinding.TariffDetailFurtherDetailItemBinding
import com.lordalin.de.fonic.getHtmlText

/**
 * One row per footnote of the tariff.
 */
class FurtherTariffDetailsAdapter(private val footnotes: List<String>) :
    RecyclerView.Adapter<FurtherTariffDetailsAdapter.ViewHolder>() {

    class ViewHolder(val binding: TariffDetailFurtherDetailItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(TariffDetailFurtherDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * Each footnote goes through getHtmlText on every bind rather than once up front.
         */
        holder.binding.furtherDetailsItemText.text = footnotes[position].getHtmlText()
    }

    /**
     * The count is fixed by the list given to the constructor.
     */
    override fun getItemCount(): Int = footnotes.size
}
