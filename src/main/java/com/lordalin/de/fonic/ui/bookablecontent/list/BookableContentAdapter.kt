/*
 * Shows a bookable-content response as a RecyclerView list, where each row is either a single
 * tariff or a container that lists a whole group of tariffs. The constructor splits the response
 * once, through BookableContentList.init, into the row list and the three group lists. Each row's
 * type gives its view type, onCreateViewHolder picks a holder for that view type, and
 * onBindViewHolder casts the holder back from the row type, so the two switches must map each type
 * to the same holder. Each holder reports clicks as a BookableContentClickItem whose flags tell
 * the listener what kind of tariff was tapped.
 */
package com.lordalin.de.fonic.ui.bookablecontent.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lordalin.de.fonic.R
import com.lordalin.de.fonic.getAsFormattedDate
import com.lordalin.de.fonic.gone
import com.lordalin.de.fonic.invisible
import com.lordalin.de.fonic.visible
import com.lordalin.de.fonic.data.bookablecontent.api.BookableContentResponse
import com.lordalin.de.fonic.data.tariff.TariffItem
import com.lordalin.de.fonic.data.tariff.getFormatted
import com.lordalin.de.fonic.data.tariff.toRankedFeatures
import com.lordalin.de.fonic.databinding.BookableContentCurrentTariffOptionItemBinding
import com.lordalin.de.fonic.databinding.BookableContentDefaultItemBinding
import com.lordalin.de.fonic.databinding.BookableContentSmartTariffItemBinding
import com.lordalin.de.fonic.databinding.BookableContentSmartTariffsContainerBinding
import com.lordalin.de.fonic.databinding.BookableContentTariffOptionItemBinding
import com.lordalin.de.fonic.databinding.BookableContentTariffOptionsContainerBinding
import com.lordalin.de.fonic.databinding.ContainerPendingTariffoptionBinding
import com.lordalin.de.fonic.ui.helper.BookableContentHelper
import com.lordalin.de.fonic.ui.helper.DialogHelper

/**
 * [RecyclerView.Adapter] for the bookable content list.
 *
 * @property context used to bind the views.
 * @property onContentItemClickListener notified about user interactions.
 */
class BookableContentAdapter(
    data: BookableContentResponse,
    private val context: Context,
    private val onContentItemClickListener: OnBookableContentItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only itemList decides the row count, the positions and the view types; the three lists below
     * are never rows on their own and are drawn inside container rows. All four are assigned once,
     * in init, from the same BookableContentList.
     */
    private var itemList: List<BookableContentItem>
    private var tariffOptions: List<BookableContentItem>
    private var smartTariffs4g: List<BookableContentItem>
    private var smartTariffs5g: List<BookableContentItem>

    init {
        // The row list and the group lists come from this one split, so a container row and its
        // contents always come from the same response.
        val list = BookableContentList.init(data)
        itemList = list.items
        tariffOptions = list.tariffOptions
        smartTariffs4g = list.smartTariffs4g
        smartTariffs5g = list.smartTariffs5g
    }

    /**
     * A container row counts as one item here, however many tariffs it lists.
     */
    override fun getItemCount(): Int = itemList.size

    /**
     * The value returned here comes back to onCreateViewHolder as viewType, so each
     * BookableContentType needs a viewType that its branch there recognises.
     */
    override fun getItemViewType(position: Int): Int = itemList[position].type.viewType

    /**
     * Gives the adapter position of the 5G smart tariff container row, or -1 if the response has
     * none, for example so that a caller can scroll to it.
     */
    fun getPosition5GTariffs() =
        itemList.find { it.type == BookableContentType.TARIFF_SMART_5G }?.let {
            // The element comes from itemList itself, so indexOf finds it; indexOf returns the
            // first element equal to it.
            itemList.indexOf(it)
        } ?: -1

    /**
     * The branches test the same types as onCreateViewHolder, so each cast matches the holder
     * created for that position; changing one switch without the other makes these casts throw
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemList[position]
        when {
            // Pending options get their own holder, which takes no click listener, so pending rows
            // do not react to taps.
            item.type == BookableContentType.PENDING_TARIFF_OPTION -> {
                (holder as PendingTariffOptionViewHolder).bind(
                    item = item as BookableContentItemElement,
                    ctx = context
                )
            }
            // Only the row at position 0 is told it is first; ActiveItemViewHolder uses this to
            // add a top margin.
            item.type == BookableContentType.ACTIVE_TARIFF_OPTION || item.type == BookableContentType.ACTIVE_TARIFF -> {
                (holder as ActiveItemViewHolder).bind(
                    item = item as BookableContentItemElement,
                    ocl = onContentItemClickListener,
                    ctx = context,
                    isFirstItem = (position == 0)
                )
            }
            // Any row of this type shows the whole tariffOptions list, not just its own item.
            item.type == BookableContentType.TARIFF_OPTION -> {
                (holder as TariffOptionContainerViewHolder).bindTariffOptions(
                    tariffOptions = tariffOptions,
                    ocl = onContentItemClickListener,
                    ctx = context
                )
            }
            // The 5G and 4G containers share a holder class and differ only in the list passed
            // here and the flag set when the holder was created.
            item.type == BookableContentType.TARIFF_SMART_5G -> {
                (holder as SmartTariffContainerViewHolder).bindSmartTariffs(
                    smartTariffs = smartTariffs5g,
                    ocl = onContentItemClickListener,
                    ctx = context
                )
            }
            // The plain smart type is bound with the 4G list.
            item.type == BookableContentType.TARIFF_SMART -> {
                (holder as SmartTariffContainerViewHolder).bindSmartTariffs(
                    smartTariffs = smartTariffs4g,
                    ocl = onContentItemClickListener,
                    ctx = context
                )
            }
            else -> {
                (holder as ItemViewHolder).bind(
                    item = item as BookableContentItemEntry,
                    ocl = onContentItemClickListener,
                    ctx = context
                )
            }
        }
    }

    /**
     * A missing viewType branch here still inflates the default item. The cast in onBindViewHolder
     * then fails, unless the row type is also handled by its else branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewBinding
        when (viewType) {
            // pending tariff options section
            BookableContentType.PENDING_TARIFF_OPTION.viewType -> {
                // attachToRoot is false because RecyclerView attaches the row view itself; the
                // parent is passed only so the layout params get resolved.
                binding = ContainerPendingTariffoptionBinding.inflate(inflater, parent, false)
                return PendingTariffOptionViewHolder(binding)
            }
            // active tariff options section
            BookableContentType.ACTIVE_TARIFF.viewType, BookableContentType.ACTIVE_TARIFF_OPTION.viewType -> {
                binding = BookableContentCurrentTariffOptionItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                return ActiveItemViewHolder(binding)
            }
            // tariff options section
            BookableContentType.TARIFF_OPTION.viewType -> {
                binding = BookableContentTariffOptionsContainerBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                // A single container row whose child views are created in bindTariffOptions.
                return TariffOptionContainerViewHolder(binding)
            }
            BookableContentType.TARIFF_SMART_5G.viewType -> {
                binding = BookableContentSmartTariffsContainerBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                // The true flag makes this holder show the 5G heading, badge and info texts.
                return SmartTariffContainerViewHolder(binding, true)
            }
            BookableContentType.TARIFF_SMART.viewType -> {
                binding = BookableContentSmartTariffsContainerBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                // The false flag hides all 5G views and shows the 4G heading.
                return SmartTariffContainerViewHolder(binding, false)
            }
            else -> {
                binding = BookableContentDefaultItemBinding.inflate(inflater, parent, false)
                return ItemViewHolder(binding)
            }
        }
    }

    /**
     * Binds one current tariff or current option, with its price, features and a line about
     * renewal or end date.
     */
    class ActiveItemViewHolder(
        private val binding: BookableContentCurrentTariffOptionItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: BookableContentItemElement,
            ocl: OnBookableContentItemClickListener,
            ctx: Context,
            isFirstItem: Boolean = false
        ) {
            // The top margin is set only when this holder binds position 0.
            if (isFirstItem) {
                val topMargin =
                    ctx.resources.getDimension(R.dimen.margin_default_recyclerview_inter)
                        .toInt()
                (itemView.layoutParams as RecyclerView.LayoutParams).apply {
                    // Only the top margin is replaced; the other three are taken from the current
                    // params.
                    setMargins(marginStart, topMargin, marginEnd, bottomMargin)
                }
            }

            val tariff = item.tariffElement.tariff
            // True only for active options; it sets isTariffOption on the click item and chooses
            // where the features come from.
            val isContainedIn = (item.type == BookableContentType.ACTIVE_TARIFF_OPTION)

            binding.bookableContentItemCurrentName.text = tariff.title
            // Any other type leaves the type label as the previous bind set it.
            if (item.type == BookableContentType.ACTIVE_TARIFF_OPTION) {
                binding.bookableContentItemCurrentType.text =
                    ctx.getString(R.string.BookableContent_ActiveOptionTitle)
            } else if (item.type == BookableContentType.ACTIVE_TARIFF) {
                binding.bookableContentItemCurrentType.text =
                    ctx.getString(R.string.BookableContent_ActiveTariffTitle)
            }

            BookableContentHelper.preparePriceViewForBookableContentTariff(
                tariff,
                binding.bookableContentCurrentPrice,
                binding.bookableContentCurrentPricePeriod
            )

            // Both the row and its details button send this same item, flagged as active and not
            // pending.
            val clickedTariff = BookableContentClickItem(
                id = tariff.id,
                isTariffOption = isContainedIn,
                isTariffOptionOffer = false,
                isActive = true,
                isPending = false
            )

            binding.root.setOnClickListener { ocl.onTariffClicked(clickedTariff) }
            binding.bookableContentCurrentDetailsButton.setOnClickListener { ocl.onTariffClicked(clickedTariff) }

            // A recycled holder still has the feature views of its last tariff, so the container
            // is cleared and made visible before it is filled or hidden.
            binding.bookableContentCurrentFeatureContainer.removeAllViews()
            visible(binding.bookableContentCurrentFeatureContainer)

            if (isContainedIn) {
                // Active options build their ranked features from the raw feature list, while
                // active tariffs use rankedFeatures as they are.
                val activeFeatures = tariff.features.toRankedFeatures()
                if (activeFeatures.isEmpty()) {
                    // The container is hidden when empty and shown again on the next bind.
                    gone(binding.bookableContentCurrentFeatureContainer)
                } else {
                    BookableContentHelper.generateFeatureViewForBookableContentTariff(
                        context = ctx,
                        features = activeFeatures,
                        container = binding.bookableContentCurrentFeatureContainer
                    )
                }
            } else {
                // A null or empty rankedFeatures list hides the container, so no empty space is
                // left for features.
                if (tariff.rankedFeatures.isNullOrEmpty()) {
                    gone(binding.bookableContentCurrentFeatureContainer)
                } else {
                    BookableContentHelper.generateFeatureViewForBookableContentTariff(
                        context = ctx,
                        features = tariff.rankedFeatures!!,
                        container = binding.bookableContentCurrentFeatureContainer
                    )
                }
            }

            // The renewal date comes first, then the end date, then the start hint. For example, a
            // null renewalDate and a non-empty end date give the tariff-end text with the
            // formatted end date.
            visible(binding.bookableContentItemRenewHeader)
            // isNullOrEmpty also catches an empty string, so an empty renewalDate falls through to
            // the end-date check.
            if (!item.tariffElement.renewalDate.isNullOrEmpty()) {
                binding.bookableContentItemRenewHeader.text =
                    ctx.getString(
                        R.string.BookableContent_HintRenewDate,
                        item.tariffElement.renewalDate.getAsFormattedDate()
                    )
            } else if (item.tariffElement.getEndDateSafely().isNotEmpty()) {
                binding.bookableContentItemRenewHeader.text =
                    ctx.getString(
                        R.string.BookableContent_HintTariffEnd,
                        item.tariffElement.getEndDateSafely().getAsFormattedDate()
                    )
            } else {
                // Reached when neither date is set.
                binding.bookableContentItemRenewHeader.text =
                    ctx.getString(R.string.BookableContent_HintStartTariff)
            }
        }
    }

    /**
     * Binds every row type that has no holder of its own: offers and plain tariffs, with a hint
     * header and ranked features.
     */
    class ItemViewHolder(private val binding: BookableContentDefaultItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BookableContentItemEntry, ocl: OnBookableContentItemClickListener, ctx: Context) {

            val tariff = item.tariffItem
            // An offer of a tariff option sets isTariffOptionOffer on the click item and shows the
            // "have" hint.
            val isContainedIn = item.type == BookableContentType.TARIFF_OPTION_OFFER
            val isPendingOption = item.type == BookableContentType.PENDING_TARIFF_OPTION

            binding.bookableContentItemTitle.text = tariff.title

            BookableContentHelper.preparePriceViewForBookableContentTariff(
                tariff,
                binding.bookableContentItemPrice,
                binding.bookableContentItemPricePeriod
            )

            // The click item is never flagged as active or pending, whatever the row type.
            val clickedTariff = BookableContentClickItem(
                id = item.tariffItem.id,
                isTariffOption = false,
                isTariffOptionOffer = isContainedIn,
                isActive = false,
                isPending = false
            )

            binding.root.setOnClickListener { ocl.onTariffClicked(clickedTariff) }

            // The header is hidden only if no hint applies. Otherwise the checks below run in
            // order, and each later match overwrites background and text.
            if (!tariff.isRecommended && !isPendingOption && !isContainedIn) {
                binding.bookableContentItemRecommendedPendingHeader.visibility = View.GONE
            } else {
                // Visibility is set in both branches, so a recycled holder never keeps the header
                // state of its last row.
                binding.bookableContentItemRecommendedPendingHeader.visibility = View.VISIBLE
                // This text is the lowest priority: a recommended offer ends up with the
                // recommended hint.
                if (isContainedIn) {
                    binding.bookableContentItemRecommendedPendingHeader.background =
                        ContextCompat.getDrawable(ctx, R.drawable.background_hint_recommended)
                    binding.bookableContentItemRecommendedPendingHeader.setText(R.string.BookableContent_HintHave)
                }
                // This overrides the offer hint set just above.
                if (tariff.isRecommended) {
                    binding.bookableContentItemRecommendedPendingHeader.background =
                        ContextCompat.getDrawable(ctx, R.drawable.background_hint_recommended)
                    binding.bookableContentItemRecommendedPendingHeader.setText(R.string.DynamicConfiguration_Recommended_Item)
                }
                // The pending hint is checked last, so it wins over the other two.
                if (isPendingOption) {
                    binding.bookableContentItemRecommendedPendingHeader.background =
                        ContextCompat.getDrawable(ctx, R.drawable.background_hint_pending)
                    binding.bookableContentItemRecommendedPendingHeader.setText(R.string.BookableContent_PendingHeader)
                }
            }

            // Cleared for the same recycling reason as the active item. The container is made
            // visible again before it may be hidden.
            binding.bookableContentItemFeatureContainer.removeAllViews()
            // If no features follow, the next lines hide the container again.
            visible(binding.bookableContentItemFeatureContainer)
            // The !! is covered by this check, since the non-empty branch runs only when
            // rankedFeatures is not null.
            if (!tariff.rankedFeatures.isNullOrEmpty()) {
                BookableContentHelper.generateFeatureViewForBookableContentTariff(
                    context = ctx,
                    features = tariff.rankedFeatures!!,
                    container = binding.bookableContentItemFeatureContainer
                )
            } else {
                gone(binding.bookableContentItemFeatureContainer)
            }
        }
    }

    /**
     * Binds the row for a pending tariff option: its title and, if known, the activation date.
     */
    class PendingTariffOptionViewHolder(val binding: ContainerPendingTariffoptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BookableContentItemElement, ctx: Context) {

            // This top margin is set on every bind, unlike the active item, where it is set only
            // at position 0.
            val topMargin = ctx.resources.getDimension(R.dimen.margin_default_recyclerview_inter).toInt()
            (itemView.layoutParams as RecyclerView.LayoutParams).apply {
                setMargins(marginStart, topMargin, marginEnd, bottomMargin)
            }

            binding.tariffoptionPendingNew.text = item.tariffElement.tariff.title
            // A null activationDate gives null here; a null or empty result shows the generic
            // pending text, not the text with a date.
            val activationDate = item.tariffElement.activationDate?.getAsFormattedDate()
            binding.tariffoptionPendingActivationInfo.text =
                if (activationDate.isNullOrEmpty()) ctx.getString(R.string.BookableContent_HintPending)
                else ctx.getString(R.string.BookableContent_HintPendingActivation, activationDate)
        }
    }

    /**
     * Builds a container row from a list of smart tariffs. is5gContainer is fixed when the holder
     * is created and chooses between the 5G and the 4G heading and extra views.
     */
    class SmartTariffContainerViewHolder(
        private val binding: BookableContentSmartTariffsContainerBinding,
        private val is5gContainer: Boolean = false
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Inflates one tariff row for the container; the caller adds it with addView.
         */
        private fun createSmartTariffItem(
            smartTariff: BookableContentItemEntry,
            isFirstItem: Boolean,
            ocl: OnBookableContentItemClickListener,
            context: Context
        ): View =
            BookableContentSmartTariffItemBinding.inflate(
                LayoutInflater.from(context)
            ).apply {
                // The first row hides its divider with invisible, which keeps its space, whereas
                // the tariff option rows below use gone.
                if (isFirstItem) {
                    invisible(bookableContentOptionItemDivider.root)
                }
                bookableContentSmartItemTitle.text = smartTariff.tariffItem.title
                // Visibility is set both ways, but each row is freshly inflated on each bind.
                bookableContentItemRecommendedHeader.visibility =
                    if (smartTariff.tariffItem.isRecommended) View.VISIBLE else View.GONE

                // The volume and its description are shown or hidden together; a missing data
                // value and an empty formatted string both hide them.
                val volume = smartTariff.tariffItem.data?.getFormatted()

                if (volume.isNullOrEmpty()) {
                    gone(bookableContentSmartItemVolume)
                    gone(bookableContentSmartItemVolumeDesc)
                } else {
                    bookableContentSmartItemVolume.text = volume
                    visible(bookableContentSmartItemVolume)
                    visible(bookableContentSmartItemVolumeDesc)
                }

                // Flags are all false, so the listener cannot tell a smart tariff from any other
                // plain tariff by the flags alone.
                val clickItem =
                    BookableContentClickItem(
                        id = smartTariff.tariffItem.id,
                        isTariffOption = false,
                        isTariffOptionOffer = false,
                        isActive = false,
                        isPending = false
                    )

                // The smart tariff click reports the same item as a plain tariff click.
                root.setOnClickListener { ocl.onTariffClicked(clickItem) }

                // Runs last inside apply, on the same freshly inflated binding.
                BookableContentHelper.preparePriceViewForBookableContentTariff(
                    smartTariff.tariffItem,
                    bookableContentSmartItemPrice,
                    bookableContentSmartItemPricePeriod
                )
            }.root

        /**
         * Sets up the container header for 4G or 5G and then rebuilds all child rows from
         * smartTariffs.
         */
        fun bindSmartTariffs(
            smartTariffs: List<BookableContentItem>,
            ocl: OnBookableContentItemClickListener,
            ctx: Context
        ) {

            // Each element is cast to BookableContentItemEntry, so any other item type in the list
            // throws here. An empty list gives false.
            val containsSmartAnd5gReadyUserPackage =
                smartTariffs.any { (it as BookableContentItemEntry).tariffItem.isSmartAnd5gReadyTariff() }

            // Every view the 5G branch touches is set explicitly in both branches, so a holder
            // keeps no visibility from its last bind.
            if (is5gContainer) {
                when {
                    // If any listed tariff is smart and 5G ready, the 5G-ready text replaces the
                    // 5G badge and 5G text.
                    containsSmartAnd5gReadyUserPackage -> {
                        visible(binding.bookableContentSmartFeature5greadyText)
                        gone(binding.bookableContentSmartFeature5gText)
                        gone(binding.bookableContentItemFivegBadge)
                    }
                    else -> {
                        visible(binding.bookableContentItemFivegBadge)
                        visible(binding.bookableContentSmartFeature5gText)
                        // invisible rather than gone keeps the space of the 5G-ready text in the
                        // layout.
                        invisible(binding.bookableContentSmartFeature5greadyText)
                    }
                }

                binding.bookableContentItemCurrentType.text = ctx.getString(R.string.BookableContent_SmartTariff5G)

                // Tapping the 5G text opens an info dialog built from the tapped view's context;
                // no click item is sent to the listener.
                binding.bookableContentSmartFeature5gText.setOnClickListener {
                    it.context.also { context ->
                        DialogHelper.showDialog(
                            context = it.context,
                            title = context.getString(R.string.BookableContent_5G_Info_Headline),
                            message = context.getString(R.string.BookableContent_SmartTariff5G_Infotext)
                        )
                    }
                }
            } else {
                // The 4G container hides all three 5G views. The 5G text's click listener stays
                // set but is not reachable while the view is gone.
                gone(binding.bookableContentItemFivegBadge)
                gone(binding.bookableContentSmartFeature5gText)
                gone(binding.bookableContentSmartFeature5greadyText)

                binding.bookableContentItemCurrentType.text = ctx.getString(R.string.BookableContent_SmartTariff4G)
            }

            // Clearing first makes a rebind replace the rows instead of adding to them; an empty
            // list leaves the container empty.
            binding.bookableContentSmartContainer.removeAllViews()
            smartTariffs.forEachIndexed { index, smartTariff ->
                binding.bookableContentSmartContainer.addView(
                    createSmartTariffItem(
                        smartTariff = smartTariff as BookableContentItemEntry,
                        isFirstItem = (index == 0),
                        ocl = ocl,
                        context = ctx
                    )
                )
            }
        }
    }

    /**
     * Builds the single tariff-options container row, with one child row per option.
     */
    class TariffOptionContainerViewHolder(private val binding: BookableContentTariffOptionsContainerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Inflates one option row with its title, features and price; clicks report it with
         * isTariffOption set.
         */
        private fun createTariffOptionItem(
            tariffOption: TariffItem,
            isFirstItem: Boolean,
            ocl: OnBookableContentItemClickListener,
            context: Context
        ): View =
            BookableContentTariffOptionItemBinding.inflate(
                LayoutInflater.from(context)
            ).apply {
                // The first option hides its divider with gone, so no separator sits above the
                // first entry.
                if (isFirstItem) {
                    gone(bookableContentOptionItemDivider.root)
                }
                bookableContentOptionItemTitle.text = tariffOption.title

                val clickItem =
                    BookableContentClickItem(
                        id = tariffOption.id,
                        isTariffOption = true,
                        isTariffOptionOffer = false,
                        isActive = false,
                        isPending = false
                    )

                root.setOnClickListener { ocl.onTariffClicked(clickItem) }

                bookableContentOptionItemFeatureContainer.removeAllViews()
                // The !! below is covered by this check. Features are turned into ranked features
                // here, the same way the active-option branch does it.
                if (!tariffOption.features.isNullOrEmpty()) {
                    BookableContentHelper.generateFeatureViewForBookableContentTariff(
                        context = context,
                        features = tariffOption.features!!.toRankedFeatures(),
                        container = bookableContentOptionItemFeatureContainer
                    )
                } else {
                    gone(bookableContentOptionItemFeatureContainer)
                }

                BookableContentHelper.preparePriceViewForBookableContentTariff(
                    tariffOption,
                    bookableContentOptionItemPrice,
                    bookableContentOptionItemPricePeriod
                )
            }.root

        /**
         * Rebuilds all option rows on each bind. Each element is cast to BookableContentItemEntry,
         * so other item types in the list throw.
         */
        fun bindTariffOptions(
            tariffOptions: List<BookableContentItem>,
            ocl: OnBookableContentItemClickListener,
            ctx: Context
        ) {
            // Clearing before adding stops a rebind from doubling the list; an empty tariffOptions
            // list leaves the container with no rows.
            binding.bookableContentOptionsContainer.removeAllViews()
            tariffOptions.forEachIndexed { index, option ->
                binding.bookableContentOptionsContainer.addView(
                    createTariffOptionItem(
                        (option as BookableContentItemEntry).tariffItem,
                        (index == 0),
                        ocl,
                        ctx
                    )
                )
            }
        }

    }
}
