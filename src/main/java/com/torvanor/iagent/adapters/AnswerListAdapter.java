/*
 * Shows the answer text of a FAQ as a list of HTML cells and lets the answer screen append further
 * entries. Each bind applies the configured FAQ-centre colours and font size, renders the entry
 * through ExtendedHTML and installs a link handler. "info:" links hand their text to the answer
 * screen's addInformation, and other links open through a VIEW intent.
 */
package com.torvanor.iagent.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvanor.iagent.R;
import com.torvanor.iagent.activities.AnswersActivity;
import com.torvanor.iagent.configuration.Style;
import com.torvanor.iagent.iAGENT;
import com.torvanor.iagent.util.ExtendedHTML;
import com.torvanor.iagent.util.ExtendedLinks;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class AnswerListAdapter extends RecyclerView.Adapter<AnswerListAdapter.AnswerListAdapterViewHolder> {
    private final ExtendedHTML extendedHtml = new ExtendedHTML(this);
    private final List<String> answers;
    private final AnswersActivity answersActivity;

    public AnswerListAdapter(final AnswersActivity answersActivity, final List<String> answers) {
        // Copies the caller's list so entries appended by newInformation do not change it.
        this.answers = new ArrayList<>(answers);
        this.answersActivity = answersActivity;
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }

    /**
     * Appends at the end and redraws all rows. Nothing is de-duplicated, so the same text can
     * appear twice.
     */
    public void newInformation(final String msg) {
        answers.add(msg);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(AnswerListAdapterViewHolder answerListAdapterViewHolder, int i) {
        TextView tv = answerListAdapterViewHolder.textView;

        // Style is read from the shared configuration on every bind, so rows bound later pick up
        // any change to it.
        Style style = iAGENT.sharedInstance.configuration.style;
        tv.setTextColor(style.faqCentreAnswerTextColor);
        tv.setTextSize(style.faqCentreCellFont);
        tv.setBackgroundColor(style.faqCentreCellBackgroundColor);

        extendedHtml.loadHtml(tv, answers.get(i));
        tv.setMovementMethod(new ExtendedLinks() {
            @Override
            public void onLinkClick(final String url) {
                if (url.startsWith("info:")) {
                    // For example, "info:Opening hours" splits into ["", "Opening hours"], so
                    // index 1 is the text after the prefix.
                    String msg = url.split(Pattern.compile("info:").pattern())[1];
                    answersActivity.addInformation(msg);
                } else {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    answersActivity.startActivity(i);
                }
            }
        });
    }

    @Override
    public AnswerListAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_answer, parent, false);
        return new AnswerListAdapterViewHolder(v);
    }

    static class AnswerListAdapterViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        AnswerListAdapterViewHolder(View itemView) {
            super(itemView);

            textView = (TextView) itemView.findViewById(R.id.textView);
        }
    }
}
