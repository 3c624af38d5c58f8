/*
 * Walks the FAQ screens as a user would, each test starting from HelpSdkStandIn.setUp so that a
 * fresh iAGENT talks to the local server. Screens are built with Robolectric and kept in a list
 * that tearDown closes. Under Robolectric a started activity is only recorded as an Intent, so
 * after a click that starts another screen, openStarted takes that Intent and builds the activity
 * from it. List rows are read through the adapter after await, because they appear only once the
 * server's answer has been handled on the main looper. Answer screens use a RecyclerView, which
 * must be measured and laid out by hand before it has child views.
 */
package com.torvanor.iagent.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvanor.iagent.HelpSdkStandIn;
import com.torvanor.iagent.R;
import com.torvanor.iagent.util.ExtendedLinks;
import com.torvanor.iagent.webservice.iHelp.model.FAQ;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The FAQ screens against the stand-in: context tree, questions of a leaf, answer and its info
 * links; search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FaqScreensTest {

    /**
     * Holds every controller built by open. tearDown closes them in order so that no activity
     * stays resumed into the next test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        HelpSdkStandIn.setUp(app);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
    }

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so its
     * views exist when this returns.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** Opens the activity the last screen started, which must be of this type. */
    private <T extends Activity> T openStarted(Class<T> type) {
        // getNextStartedActivity also removes the Intent from Robolectric's queue, so each started
        // screen is taken only once.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return open(type, next);
    }

    /**
     * Waits until the adapter is set, then reads each row's label by asking the adapter to build
     * that row's view anew. await fails after 10 s.
     */
    private static List<String> rows(ListView list) {
        HelpSdkStandIn.await(() -> list.getAdapter() != null);
        ListAdapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add(((TextView) adapter.getView(i, null, list).findViewById(R.id.textView)).getText().toString());
        }
        return rows;
    }

    private static void click(ListView list, int position) {
        // Passes the row's view, its position and the position again as the id to the list's
        // OnItemClickListener, which is how the screen receives a tap here.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void contextTreeLeadsToQuestionsAndAnswer() {
        SearchActivity search = open(SearchActivity.class, new Intent(app, SearchActivity.class));
        ListView contexts = search.findViewById(R.id.chatListview);
        // The server's tree has three top-level contexts in this order, so index 1 below is
        // "Top-up".
        assertEquals(Arrays.asList("Tariff and options", "Top-up", "My account"), rows(contexts));
        assertEquals("Help", search.getSupportActionBar().getTitle());

        click(contexts, 1);
        QuestionsActivity questions = openStarted(QuestionsActivity.class);
        assertEquals(Arrays.asList("How do I top up my balance?", "Which vouchers can I use?"),
                rows(questions.findViewById(R.id.chatListview)));

        click(questions.findViewById(R.id.chatListview), 0);
        AnswersActivity answers = openStarted(AnswersActivity.class);
        assertEquals("How do I top up my balance?", answers.getSupportActionBar().getTitle());
        RecyclerView list = answers.findViewById(R.id.answerListview);
        // A RecyclerView creates child views only during layout, so it is measured and laid out at
        // 1080x1920 by hand. Without this, getChildAt(0) would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("Tap Top up and pick a voucher, direct debit or an automatic top-up.",
                ((TextView) list.getChildAt(0).findViewById(R.id.textView)).getText().toString().trim());
    }

    @Test
    public void rootOpenedAgainShowsTheTreeFetchedBefore() {
        ActivityController<SearchActivity> first = Robolectric.buildActivity(SearchActivity.class, new Intent(app, SearchActivity.class)).setup();
        rows(first.get().findViewById(R.id.chatListview));
        first.pause().stop().destroy();

        // setUp ran once for this test, so the same iAGENT serves both screens and this one finds
        // the tree that the first fetched. isFinishing being false shows the screen did not close
        // itself.
        SearchActivity again = open(SearchActivity.class, new Intent(app, SearchActivity.class));
        assertFalse(again.isFinishing());
        assertEquals(Arrays.asList("Tariff and options", "Top-up", "My account"), rows(again.findViewById(R.id.chatListview)));
    }

    @Test
    public void infoLinkInAnAnswerAsksItAndAddsTheReplyBelow() {
        // The FAQ is built in the test and passed as the "faq" extra, so no question comes from
        // the server. Only the reply to the info link does.
        FAQ faq = new FAQ();
        faq.question = "Can I use my phone abroad?";
        // The second paragraph holds the info: link whose href is passed to onLinkClick below.
        faq.answer = "<p>Within the EU it costs the same.</p><p><a href=\"info:roaming off\">Switching roaming off</a></p>";
        AnswersActivity answers = open(AnswersActivity.class, new Intent(app, AnswersActivity.class).putExtra("faq", faq));
        RecyclerView list = answers.findViewById(R.id.answerListview);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        TextView answer = list.getChildAt(0).findViewById(R.id.textView);
        ((ExtendedLinks) answer.getMovementMethod()).onLinkClick("info:roaming off");
        // The reply is added as a second item of the same RecyclerView, so a count of 2 shows it
        // arrived. Layout is run again because the new item has no view until then.
        HelpSdkStandIn.await(() -> list.getAdapter().getItemCount() == 2);
        list.layout(0, 0, 1080, 1920);
        assertEquals("Open the phone's settings, then mobile network, and turn off data roaming.",
                ((TextView) list.getChildAt(1).findViewById(R.id.textView)).getText().toString().trim());
    }

    @Test
    public void searchListsMatchingQuestionsOrTheEmptyLabel() throws Exception {
        // The search button opens the system's search, which needs the searchable configuration
        // and hands the query back as ACTION_SEARCH to the activity that takes it.
        PackageManager pm = app.getPackageManager();
        // GET_META_DATA is needed, because without it metaData is not loaded and loadXmlMetaData
        // finds nothing.
        ActivityInfo info = pm.getActivityInfo(new ComponentName(app, SearchActivity.class), PackageManager.GET_META_DATA);
        XmlResourceParser searchable = info.loadXmlMetaData(pm, "android.app.searchable");
        assertNotNull(searchable);
        while (searchable.getEventType() != XmlResourceParser.START_TAG) searchable.next();
        assertEquals("searchable", searchable.getName());
        // setPackage limits the query to this app's activities. An empty result would make
        // takers.get(0) throw IndexOutOfBoundsException.
        List<ResolveInfo> takers = pm.queryIntentActivities(new Intent(Intent.ACTION_SEARCH).setPackage(app.getPackageName()), 0);
        assertEquals(SearchActivity.class.getName(), takers.get(0).activityInfo.name);

        // Builds the Intent the system search would deliver: ACTION_SEARCH, with the typed text in
        // SearchManager.QUERY, addressed to the activity found above.
        Intent intent = new Intent(Intent.ACTION_SEARCH).setClassName(app, takers.get(0).activityInfo.name).putExtra(SearchManager.QUERY, "top up");
        open(SearchActivity.class, intent);
        // SearchActivity answers the query by starting QuestionsActivity, so the wait is on
        // Robolectric's started-activity queue. peek leaves the Intent there for openStarted.
        HelpSdkStandIn.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        QuestionsActivity found = openStarted(QuestionsActivity.class);
        assertEquals(Arrays.asList("How do I top up my balance?"), rows(found.findViewById(R.id.chatListview)));

        // Opening QuestionsActivity directly with a "searchString" extra runs a search with no
        // match. The empty label is shown, and the list keeps no adapter.
        QuestionsActivity none = open(QuestionsActivity.class, new Intent(app, QuestionsActivity.class).putExtra("searchString", "zebra"));
        TextView label = none.findViewById(R.id.empty_search_label);
        HelpSdkStandIn.await(() -> label.getVisibility() == View.VISIBLE);
        assertEquals("No matching questions", label.getText().toString());
        assertTrue(((ListView) none.findViewById(R.id.chatListview)).getAdapter() == null);
    }
}
