/*
 * Shows the list of FAQ questions for either a chosen help context or a free-text search, and
 * opens the answer screen for the tapped question. onCreate reads the launching intent, starts one
 * FAQsApi request and sets the title. The API calls back into onDataReady, which hands the result
 * to fillQuestionsList, or into onError. Questions are listed in the order of faqs.faqs, so a row
 * position indexes that same list when a row is tapped. A pending locale change makes the screen
 * close itself on resume.
 */
package com.torvanor.iagent.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.torvanor.iagent.R;
import com.torvanor.iagent.adapters.QuestionListAdapter;
import com.torvanor.iagent.configuration.Style;
import com.torvanor.iagent.iAGENT;
import com.torvanor.iagent.webservice.iHelp.FAQsApi;
import com.torvanor.iagent.webservice.iHelp.model.CONTEXT;
import com.torvanor.iagent.webservice.iHelp.model.FAQ;
import com.torvanor.iagent.webservice.iHelp.model.FAQs;
import com.torvanor.iagent.webservice.iHelp.protocol.FAQsApiProtocol;

import java.util.ArrayList;
import java.util.List;

public class QuestionsActivity extends androidx.appcompat.app.AppCompatActivity implements FAQsApiProtocol {

    /**
     * Paints the whole window root, not just this layout, with the configured FAQ background
     * colour; setContentView must already have run so the view can be found.
     */
    private void applyStyle() {
        Style style = iAGENT.sharedInstance.configuration.style;
        View activity_questions = findViewById(R.id.activity_questions);
        View root = activity_questions.getRootView();
        root.setBackgroundColor(style.faqCentreViewBackgroundColor);
    }

    /**
     * The action bar can be absent depending on the theme, so every change is guarded. The back
     * arrow is tinted with the secondary colour and the bar is forced to white.
     */
    private void setupActionBar(CharSequence title) {
        if (null != getSupportActionBar()) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            Drawable icon = getResources().getDrawable(R.drawable.ic_back);
            DrawableCompat.setTint(icon, getResources().getColor(R.color.secondaryColor));
            getSupportActionBar().setHomeAsUpIndicator(icon);

            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
    }

    /**
     * Builds the question strings from faqs.faqs and binds them with a click handler. On an empty
     * result only the localized empty label is made visible, and no adapter or listener is
     * attached.
     */
    void fillQuestionsList(final FAQs faqs) {
        ListView listView = (ListView) findViewById(R.id.chatListview);

        List<String> questions = new ArrayList<>(faqs.faqs.size());
        if (faqs.faqs.isEmpty()) {
            ((TextView) findViewById(R.id.empty_search_label)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.empty_search_label)).setText(iAGENT.sharedInstance.configuration.localization.getLoclizedString("FAQCENTRE.SEARCH.RESULT.EMPTY"));
        } else {
            for (int i = 0, size = faqs.faqs.size(); i < size; ++i) {
                questions.add(faqs.faqs.get(i).question);
            }

            listView.setAdapter(new QuestionListAdapter(this, questions));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Row positions match faqs.faqs indices because the question list was built
                    // from it in order; for example, tapping the third row opens faqs.faqs.get(2).
                    FAQ selectedItem = faqs.faqs.get(position);

                    // The context is read again from this screen's own intent and passed on. When
                    // the screen was opened by a search there is no such extra, so null is
                    // forwarded.
                    CONTEXT context = (CONTEXT) getIntent().getSerializableExtra("context");

                    //display answers
                    Intent i = new Intent(getApplicationContext(), AnswersActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtra("faq", selectedItem);
                    i.putExtra("context", context);
                    startActivity(i);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions);

        CONTEXT context = (CONTEXT) getIntent().getSerializableExtra("context");
        String searchText = (String) getIntent().getStringExtra("searchString");

        FAQsApi faqApi = new FAQsApi(this);
        String actionBarTitle = "";

        // A context extra wins over a search string. The context name goes in the third argument
        // and the search text in the fourth, and the other arguments stay empty. With neither
        // extra no request is made, the title stays empty and the list is never filled.
        if (context != null) {
            actionBarTitle = context.getDisplayName();
            faqApi.start("", "", context.contextName, "");
        } else if (searchText != null) {
            actionBarTitle = searchText;
            faqApi.start("", "", "", actionBarTitle);
        }

        setupActionBar(actionBarTitle);

        applyStyle();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.faq_appbar, menu);
        // Assumes the search action is the first item of the inflated menu; only its icon is
        // tinted here.
        MenuItem searchItem = menu.getItem(0);
        Drawable icon = searchItem.getIcon();
        DrawableCompat.setTint(icon,getResources().getColor(R.color.secondaryColor));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDataReady(FAQs obj) {
        fillQuestionsList(obj);
    }

    @Override
    public void onError(int errorCode) {
        // Errors are reported through the application context, and the screen stays open without a
        // list.
        iAGENT.showError(errorCode,getApplicationContext());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The search item is left to the superclass, and the home (up) arrow acts as the back
        // button.
        if (R.id.action_search == id) {
            // nothing to do for the search item here
        } else if (android.R.id.home == id) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes the screen on every resume while the shared localeChanged flag is set; the flag
        // is cleared in SearchActivity's onDestroy, not here.
        if (iAGENT.sharedInstance.localeChanged) {
            finish();
        }
    }
}
