/*
 * Adapts a copied list of question strings for a list widget, inflating a cell_question row per
 * item and colouring it from the shared iAGENT style each time a row is bound.
 */
package com.torvanor.iagent.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvanor.iagent.R;
import com.torvanor.iagent.activities.QuestionsActivity;
import com.torvanor.iagent.configuration.Style;
import com.torvanor.iagent.iAGENT;

import java.util.ArrayList;
import java.util.List;

public class QuestionListAdapter extends BaseAdapter {

    private final QuestionsActivity activity;
    private final List<String> questions;

    public QuestionListAdapter(QuestionsActivity activity, List<String> questions) {
        this.activity = activity;
        // The list is copied, so the adapter's contents are fixed at construction even if the
        // caller later edits its list.
        this.questions = new ArrayList<>(questions);
    }

    public int getCount() {
        return questions.size();
    }

    public Object getItem(int position) {
        return questions.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // Only a null view is inflated. A recycled row is rebound with new text.
        if (view == null) {
            view = inflater.inflate(R.layout.cell_question, parent, false);
        }

        TextView textView = view.findViewById(R.id.textView);
        textView.setText(questions.get(position));

        // The style is fetched on every bind, so question text colour, font size and cell
        // background reflect the configuration current at that moment.
        Style style = iAGENT.sharedInstance.configuration.style;
        textView.setTextColor(style.faqCentreQuestionTextColor);
        textView.setTextSize(style.chatCellFont);
        view.setBackgroundColor(style.faqCentreCellBackgroundColor);
        return view;
    }
}
