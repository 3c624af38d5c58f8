/*
 * Answer screen of the FAQ centre. The FAQ from the intent fills a list whose first row is its
 * answer, and the action bar shows its question with a tinted back arrow. Asking for more
 * information sends text through AskQuestionApi, which calls back onDataReady to append the
 * response or onError to show a toast. The screen closes itself when started without a FAQ or when
 * resumed after a locale change.
 */
package com.torvanor.iagent.activities;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanor.iagent.R;
import com.torvanor.iagent.adapters.AnswerListAdapter;
import com.torvanor.iagent.iAGENT;
import com.torvanor.iagent.webservice.iHelp.AskQuestionApi;
import com.torvanor.iagent.webservice.iHelp.model.AskQuestion;
import com.torvanor.iagent.webservice.iHelp.model.FAQ;
import com.torvanor.iagent.webservice.iHelp.protocol.AskQuestionApiProtocol;

import java.util.Collections;

/**
 * Shows the answer of one FAQ (extra "faq"), titled with its question. An "info:" link in an
 * answer asks its text as a question, and the response is added below.
 */
public class AnswersActivity extends androidx.appcompat.app.AppCompatActivity implements AskQuestionApiProtocol {

    private AnswerListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answers);

        FAQ faq = (FAQ) getIntent().getSerializableExtra("faq");
        // Without a FAQ there is nothing to show, so the activity ends before any view is set up.
        if (faq == null) {
            finish();
            return;
        }

        RecyclerView listView = (RecyclerView) findViewById(R.id.answerListview);
        listView.setLayoutManager(new LinearLayoutManager(this));
        // The list starts with exactly one entry, the answer. Later responses are added through
        // the adapter's newInformation.
        adapter = new AnswerListAdapter(this, Collections.singletonList(faq.answer));
        listView.setAdapter(adapter);

        if (null != getSupportActionBar()) {
            getSupportActionBar().setTitle(faq.question);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            Drawable icon = getResources().getDrawable(R.drawable.ic_back);
            DrawableCompat.setTint(icon, getResources().getColor(R.color.secondaryColor));
            getSupportActionBar().setHomeAsUpIndicator(icon);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }

        // Needs iAGENT's configuration to be set, since the background color comes from its style.
        findViewById(R.id.activity_answers).getRootView().setBackgroundColor(iAGENT.sharedInstance.configuration.style.faqCentreViewBackgroundColor);
    }

    public void addInformation(String msg) {
        // Each call starts a new request, with this activity as the protocol that receives its
        // result.
        new AskQuestionApi(this).start(msg);
    }

    @Override
    public void onDataReady(AskQuestion askQuestion) {
        adapter.newInformation(askQuestion.response);
    }

    @Override
    public void onError(int errorCode) {
        iAGENT.showError(errorCode, getApplicationContext());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            onBackPressed();
        }
        // The home tap is still passed to super after going back.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (iAGENT.sharedInstance.localeChanged) {
            // The question title and the answer are set only in onCreate, so after a reported
            // locale change the screen closes instead.
            finish();
        }
    }
}
