/*
 * Lets the user browse the tree of help contexts, one level per screen, and routes search queries
 * and picked suggestions to the question list. The root tree is fetched through CONTEXTApi and
 * cached in iAGENT.sharedInstance.context, while deeper screens receive their node as the
 * "context" intent extra. setupContexts picks one of three paths from the intent action: a typed
 * search, a chosen suggestion, or a plain listing of sub-contexts. The static searchActivityCount
 * tells the first live instance apart from nested ones, so that instance alone can fetch the tree
 * and relaunch itself after a locale change.
 */
package com.torvanor.iagent.activities;

import android.app.SearchManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.torvanor.iagent.R;
import com.torvanor.iagent.adapters.ContextListAdapter;
import com.torvanor.iagent.configuration.Style;
import com.torvanor.iagent.iAGENT;
import com.torvanor.iagent.util.Logger;
import com.torvanor.iagent.util.SearchSuggestion;
import com.torvanor.iagent.webservice.iHelp.CONTEXTApi;
import com.torvanor.iagent.webservice.iHelp.model.CONTEXT;
import com.torvanor.iagent.webservice.iHelp.protocol.CONTEXTApiProtocol;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends androidx.appcompat.app.AppCompatActivity implements CONTEXTApiProtocol {

    /**
     * Incremented in onCreate and decremented in onDestroy, so it equals the number of instances
     * created and not yet destroyed. Because it is static, all instances share it.
     */
    private static int searchActivityCount = 0;

    /**
     * Applies the same window-background styling as the question screen, reached through this
     * layout's root view.
     */
    private void applyStyle() {
        Style style = iAGENT.sharedInstance.configuration.style;
        View activity_search = findViewById(R.id.activity_search);
        View root = activity_search.getRootView();
        root.setBackgroundColor(style.faqCentreViewBackgroundColor);
    }

    /**
     * The title comes from the localized FAQ-centre string rather than from the context, so every
     * level shows the same heading.
     */
    private void setupActionBar() {
        if (null != getSupportActionBar()) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            Drawable icon = getResources().getDrawable(R.drawable.ic_back);
            DrawableCompat.setTint(icon, getResources().getColor(R.color.secondaryColor));
            getSupportActionBar().setHomeAsUpIndicator(icon);

            getSupportActionBar().setTitle(iAGENT.sharedInstance.configuration.localization.getLoclizedString("FAQCENTRE.NAVIGATIONBAR.TITLE"));

            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
    }

    /**
     * ACTION_SEARCH carries the typed query in SearchManager.QUERY. ACTION_VIEW carries a
     * suggestion whose last URI path segment is used as a context id. Any other action lists the
     * given context's children. The action comparison ignores case.
     */
    private void setupContexts(final CONTEXT context) {

        Intent intent = getIntent();
        if (Intent.ACTION_SEARCH.equalsIgnoreCase(intent.getAction())) {
            String queryString = intent.getStringExtra(SearchManager.QUERY);
            Logger.log(queryString);

            displaySearchResult(queryString);

        } else if (Intent.ACTION_VIEW.equalsIgnoreCase(intent.getAction())) {
            Uri data = getIntent().getData();
            // A VIEW intent without a data URI shows nothing.
            if (data != null) {
                String lastPostfix = data.getLastPathSegment();
                displaySelectedSuggestion(lastPostfix);
            }
        } else {
            addContexts(context);
        }
    }

    /**
     * A null context closes the screen at once instead of listing anything.
     */
    public void addContexts(final CONTEXT context) {

        if (context == null) {
            finish();
        } else {
            ListView listView = (ListView) findViewById(R.id.chatListview);

            // Row labels follow subContexts order, so a row position indexes subContexts directly.
            List<String> displayNames = new ArrayList<>(context.subContexts.size());

            for (int i = 0, size = context.subContexts.size(); i < size; ++i) {
                displayNames.add(context.subContexts.get(i).getDisplayName());
            }
            listView.setAdapter(new ContextListAdapter(this, displayNames));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent i;
                    // A child with no children of its own is a leaf and opens its questions;
                    // otherwise another SearchActivity lists the next level. For example, a child
                    // with three sub-contexts opens a new SearchActivity, which receives that
                    // child as its extra.
                    if (context.subContexts.get(position).subContexts.isEmpty()) {
                        //display questions
                        i = new Intent(getApplicationContext(), QuestionsActivity.class);
                    } else {
                        //display Contexts
                        i = new Intent(getApplicationContext(), SearchActivity.class);
                    }
                    i.putExtra("context", context.subContexts.get(position));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                }
            });
        }
    }

    /**
     * This screen is finished first, so going back from the results skips it. The next screen is
     * started from the application context, and starting an activity from a non-activity context
     * requires FLAG_ACTIVITY_NEW_TASK.
     */
    void displaySearchResult(String suggestion) {
        finish();
        Intent i = new Intent(getApplicationContext(), QuestionsActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("searchString", suggestion);
        getApplicationContext().startActivity(i);
    }

    /**
     * Looks the id up in the cached tree with SearchSuggestion's context-id filter and uses only
     * the first match, so the cache must already hold the tree. After this screen is finished, the
     * match opens as a question list when it has no sub-contexts and as a new context list
     * otherwise.
     */
    void displaySelectedSuggestion(String contextId) {
        SearchSuggestion searchSuggestion = new SearchSuggestion();
        List<?> searchResultList = searchSuggestion.buildSuggestionList(iAGENT.sharedInstance.context, contextId, SearchSuggestion.Filter.ContextIdFilter);
        CONTEXT firstResult = (CONTEXT) searchResultList.get(0);
        // if display answers context, start QuestionsActivity, else SearchActivity
        finish();
        Intent i;
        if (firstResult.subContexts.isEmpty()) {
            i = new Intent(getApplicationContext(), QuestionsActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            i = new Intent(getApplicationContext(), SearchActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        i.putExtra("context", firstResult);
        getApplicationContext().startActivity(i);
    }

    /**
     * Called from the action bar search item; it opens the framework search UI through
     * onSearchRequested.
     */
    public void handleSearchBtn() {
        onSearchRequested();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search);
        // Increment before the check, so the first instance sees 1. A root screen fetches the tree
        // until a fetch succeeds; the tree is then cached in iAGENT.sharedInstance.context and
        // reused by later root screens.
        searchActivityCount++;
        // Only the first live instance with no cached tree fetches. Its list stays empty until the
        // result arrives in onDataReady or onError.
        if (searchActivityCount == 1 && iAGENT.sharedInstance.context == null) {
            CONTEXTApi contextsApi = new CONTEXTApi(this);
            contextsApi.start(iAGENT.sharedInstance.configuration.faqRootContext);
        } else {
            // Nested screens use their extra. A first instance without an extra falls back to the
            // cached tree. A nested screen without an extra passes null and so finishes itself in
            // addContexts, unless its intent is a search or suggestion intent.
            CONTEXT extraContext = (CONTEXT) getIntent().getSerializableExtra("context");
            if (extraContext == null && searchActivityCount == 1) {
                extraContext = iAGENT.sharedInstance.context;
            }
            setupContexts(extraContext);
        }

        setupActionBar();

        applyStyle();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.faq_appbar, menu);
        // Assumes the search action is the first item; only its icon colour is changed here, and
        // its clicks go through onOptionsItemSelected.
        MenuItem searchItem = menu.getItem(0);
        Drawable icon = searchItem.getIcon();
        DrawableCompat.setTint(icon, getResources().getColor(R.color.secondaryColor));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDataReady(CONTEXT obj) {
        // The tree is cached before it is displayed, so later root screens and suggestion lookups
        // reuse it.
        iAGENT.sharedInstance.context = obj;
        setupContexts(obj);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The local variable shadows the class name, so the fully qualified name is needed to
        // reach the singleton.
        final iAGENT iAGENT = com.torvanor.iagent.iAGENT.sharedInstance;
        // Only the last remaining instance reacts, because the count is still 1 before the
        // decrement below. It clears the flag and relaunches itself with the same intent, so a
        // fresh screen is built after the locale change.
        if (iAGENT.localeChanged && searchActivityCount == 1) {
            iAGENT.localeChanged = false;
            startActivity(getIntent());
        }
        // Decremented last so the check above still counts this instance.
        searchActivityCount--;
    }

    @Override
    public void onError(final int errorCode) {
        // On failure an empty root context is shown but not cached, so a later root screen fetches
        // again.
        Logger.log("Context fetch failed with code " + errorCode);
        CONTEXT emptyContext = new CONTEXT();
        emptyContext.contextName = "";
        emptyContext.displayName = "";
        // An empty sub-context list makes addContexts show no rows; a null list would fail when
        // addContexts reads its size.
        emptyContext.subContexts = new ArrayList<CONTEXT>(0);
        setupContexts(emptyContext);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        // The search item opens the search UI, and the home arrow acts as back.
        if (R.id.action_search == id) {
            handleSearchBtn();
        } else if (android.R.id.home == id) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every instance closes on resume while localeChanged is set; the last one to be destroyed
        // clears the flag and relaunches in onDestroy.
        if (iAGENT.sharedInstance.localeChanged) {
            finish();
        }
    }
}
