/*
 * Robolectric tests that open MakeQuestionActivity on papers served by the local SchoolApiServer
 * and drive it with clicks. They cover showing questions, answering each type, the question grid,
 * collecting, handing in, leaving and the exam countdown. start builds the activity with the
 * Intent extras it reads, open also waits for the first reply, and helpers find pages and option
 * rows by position. The server's userQuestions and handIns maps show what the app sent. Paper "1"
 * holds questions 101 to 106, paper "2" has none, and paper "9" does not exist.
 */
package com.tellera.onlineschool.ui.newquestionbank.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tellera.onlineschool.R;
import com.tellera.onlineschool.TestServer;
import com.tellera.onlineschool.ui.my.activity.ExaminationResultsActivity;
import com.tellera.onlineschool.ui.newquestionbank.model.UserQuestionTitleListInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import schoolserver.SchoolApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MakeQuestionActivityTest {
    /**
     * Centre pixels that pixel() reads from imgCollection in each state.
     */
    private static final int COLLECTED = 0xFFFF9800;//shoucanged
    private static final int NOT_COLLECTED = 0xFF9E9E9E;//shoucang
    /**
     * Every activity started, so closeScreens can destroy each one, including second screens
     * opened by the same test.
     */
    private final List<ActivityController<MakeQuestionActivity>> screens = new ArrayList<>();
    private SchoolApiServer server;

    @Before
    public void startServer() throws Exception {
        server = TestServer.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void closeScreens() {
        // Runs pending main-looper work, such as delayed page moves and posted replies, before the
        // screens are destroyed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        for (ActivityController<MakeQuestionActivity> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    private MakeQuestionActivity open(String paperId, String questiontype) throws Exception {
        MakeQuestionActivity activity = start(paperId, questiontype);
        // The counter gets text only once the paper has loaded, so this waits for the first reply;
        // idle then runs whatever that reply queued on the main looper.
        TestServer.waitFor(() -> activity.tevLook.getText().length() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private MakeQuestionActivity start(String paperId, String questiontype) {
        // Gson accepts this single-quoted, unquoted-key JSON because fromJson(String) parses
        // leniently.
        UserQuestionTitleListInfo info = new Gson().fromJson(
                "{id:'" + paperId + "', questionParentId:'9', name:'单元测试', totalScore:100}", UserQuestionTitleListInfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MakeQuestionActivity.class)
                .putExtra("info", info).putExtra("questiontype", questiontype).putExtra("time", "9000");
        // setup() runs create, start and resume, and makes the window visible.
        screens.add(Robolectric.buildActivity(MakeQuestionActivity.class, intent).setup());
        return screens.get(screens.size() - 1).get();
    }

    /** Clicks a view and lets ButterKnife's click debounce re-arm. */
    private static void click(View view) {
        // performClick returns true only when a click listener is set, so this also checks that
        // the view reacts to clicks.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View page(MakeQuestionActivity activity, int position) {
        // The pager holds only pages already built, each found by the position tag on its
        // description view; a page not built ends in an AssertionError.
        for (int i = 0; i < activity.mqViewpager.getChildCount(); i++) {
            View child = activity.mqViewpager.getChildAt(i);
            if (Integer.valueOf(position).equals(child.findViewById(R.id.tev_questionDescription).getTag())) {
                return child;
            }
        }
        throw new AssertionError("no page " + position);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static View option(MakeQuestionActivity activity, int position, int option) {
        RecyclerView options = page(activity, position).findViewById(R.id.my_recyclerView);
        // Gives null, and so a NullPointerException, when that row is not laid out.
        return options.findViewHolderForAdapterPosition(option).itemView;
    }

    private static void assertPage(MakeQuestionActivity activity, int position) {
        // Answering moves pages after a delay, so 1.1 s of looper time passes before checking;
        // position 1 expects "2/6".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(position, activity.mqViewpager.getCurrentItem());
        assertEquals(position + 1 + "/6", activity.tevLook.getText().toString());
    }

    private static int pixel(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(24, 24);
    }

    private static int background(View view) {
        // Cell and letter views are coloured with setBackgroundColor, which leaves a
        // ColorDrawable.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /** Answers 101 right (B), 102 wrong (A), 103 right (A,C), 104 right, 105 with text, and leaves 106. */
    private static void answerPaper(MakeQuestionActivity activity) {
        // A single-choice tap records the answer and moves on by itself.
        click(option(activity, 0, 1));
        assertPage(activity, 1);
        click(option(activity, 1, 0));
        assertPage(activity, 2);
        // Multiple choice toggles: A on, B on, B off, C on, leaving A and C; the page waits for
        // tev_confirm.
        click(option(activity, 2, 0));
        click(option(activity, 2, 1));
        click(option(activity, 2, 1));
        click(option(activity, 2, 2));
        assertPage(activity, 2);
        click(page(activity, 2).findViewById(R.id.tev_confirm));
        assertPage(activity, 3);
        click(option(activity, 3, 0));
        assertPage(activity, 4);
        ((EditText) page(activity, 4).findViewById(R.id.edt_studentanswer)).setText("固态、液态、气态");
        click(page(activity, 4).findViewById(R.id.tev_confirm));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tev_ok));
        assertEquals("分数不能为空", ShadowToast.getTextOfLatestToast());
        assertPage(activity, 4);
        // The first dialog has closed, so confirm opens a new one in which to enter 8.
        click(page(activity, 4).findViewById(R.id.tev_confirm));
        Dialog score = ShadowDialog.getLatestDialog();
        assertEquals("请填写本题分数：", text(score.getWindow().getDecorView(), R.id.tev_title));
        ((EditText) score.findViewById(R.id.edt_text)).setText("8");
        click(score.findViewById(R.id.tev_ok));
        assertPage(activity, 5);
    }

    @Test
    public void opensThePaperWithEveryTypeAndTheHintOnce() throws Exception {
        // With questiontype "1" the title shows the paper name; with "2" it shows a countdown.
        MakeQuestionActivity activity = open("1", "1");
        assertEquals("单元测试", activity.title.getText().toString());
        assertEquals("1/6", activity.tevLook.getText().toString());
        assertEquals(View.VISIBLE, activity.layHint.getVisibility());
        click(activity.layHint);
        assertEquals(View.GONE, activity.layHint.getVisibility());
        // Descriptions start with the type name between non-breaking spaces.
        assertTrue(text(page(activity, 0), R.id.tev_questionDescription).contains("单选题\u00a0\u00a01+1=?"));
        assertEquals("B", text(option(activity, 0, 1), R.id.tev_letter));
        assertEquals("2", text(option(activity, 0, 1), R.id.tev_option));
        // The explanation stays hidden until hand-in.
        assertEquals(View.GONE, page(activity, 0).findViewById(R.id.lay_explanation).getVisibility());
        String[] types = {"单选题", "单选题", "多选题", "判断题", "简答题", "简答题"};
        for (int i = 0; i < types.length; i++) {
            // false skips the scroll animation, so the page becomes current at once; idle then
            // builds it.
            activity.mqViewpager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(text(page(activity, i), R.id.tev_questionDescription).startsWith("\u00a0" + types[i] + "\u00a0"));
        }
        // A second screen starts with the hint hidden, so dismissing it is remembered beyond one
        // activity.
        assertEquals(View.GONE, open("1", "1").layHint.getVisibility());
    }

    @Test
    public void aPaperWithoutQuestionsShowsNoQuestion() throws Exception {
        // Paper "2" has no questions, so only the empty notice shows.
        MakeQuestionActivity activity = open("2", "1");
        assertEquals(View.VISIBLE, activity.layNoquestion.getVisibility());
        assertEquals(View.GONE, activity.mqViewpager.getVisibility());
        assertEquals(View.GONE, activity.layBottom.getVisibility());
    }

    @Test
    public void anUnknownPaperShowsTheServersMessage() throws Exception {
        // start, not open, is used because the counter never fills; the wait is instead on the
        // server's msg shown as a toast.
        start("9", "1");
        TestServer.waitFor(() -> "试卷不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void answersAreRecordedAndEachTypeMovesOn() throws Exception {
        MakeQuestionActivity activity = open("1", "1");
        answerPaper(activity);
        assertEquals("B", activity.qInfoLists.get(0).getStudentAnswer());
        // Commas are stripped, since the stored multiple-choice answer may separate the letters.
        assertEquals("AC", activity.qInfoLists.get(2).getStudentAnswer().replace(",", ""));
        assertEquals("固态、液态、气态", activity.qInfoLists.get(4).getStudentAnswer());
        activity.mqViewpager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        int chosen = background(option(activity, 2, 0).findViewById(R.id.tev_letter));
        // A and C share the chosen colour; B, tapped twice, is back to unchosen.
        assertEquals(chosen, background(option(activity, 2, 2).findViewById(R.id.tev_letter)));
        assertNotEquals(chosen, background(option(activity, 2, 1).findViewById(R.id.tev_letter)));
    }

    @Test
    public void theGridJumpsToAQuestionAndCloses() throws Exception {
        MakeQuestionActivity activity = open("1", "1");
        click(option(activity, 0, 1));
        assertPage(activity, 1);
        // Tapping the counter opens the grid.
        click(activity.tevLook);
        assertEquals(View.VISIBLE, activity.layTiliang.getVisibility());
        assertEquals(6, ((GridLayoutManager) activity.reyTiliang.getLayoutManager()).getSpanCount());
        RecyclerView grid = activity.reyTiliang;
        int answered = background(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tev_num));
        int current = background(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tev_num));
        int open = background(grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tev_num));
        // Question 1 is answered, 2 is current and 3 is untouched, so the three cells get three
        // different colours, as TiliangAdapter picks them.
        assertEquals(3, Set.of(answered, current, open).size());
        // Choosing a cell jumps to that question and closes the grid.
        click(grid.findViewHolderForAdapterPosition(4).itemView);
        assertEquals(4, activity.mqViewpager.getCurrentItem());
        assertEquals(View.GONE, activity.layTiliang.getVisibility());
        click(activity.tevLook);
        // Back while the grid is open is consumed and hides lay; the activity stays open.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(View.GONE, activity.lay.getVisibility());
        assertFalse(activity.isFinishing());
        click(activity.tevLook);
        // Tapping lay also closes the grid.
        click(activity.lay);
        assertEquals(View.GONE, activity.layTiliang.getVisibility());
    }

    @Test
    public void collectingIsStoredAndComesBack() throws Exception {
        MakeQuestionActivity activity = open("1", "1");
        assertEquals(NOT_COLLECTED, pixel(activity.imgCollection));
        // layCollection toggles the collect state on the server and confirms with a toast.
        click(activity.layCollection);
        TestServer.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(COLLECTED, pixel(activity.imgCollection));
        assertTrue(server.userQuestions.get("1").contains("101"));
        activity.mqViewpager.setCurrentItem(1);
        // The icon follows the current question: 102 is not collected.
        assertEquals(NOT_COLLECTED, pixel(activity.imgCollection));

        // A new screen reads the state from the server, so 101 shows as collected again.
        MakeQuestionActivity again = open("1", "1");
        assertEquals(COLLECTED, pixel(again.imgCollection));
        // A second tap cancels and removes 101 from the server's set.
        click(again.layCollection);
        TestServer.waitFor(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(NOT_COLLECTED, pixel(again.imgCollection));
        assertFalse(server.userQuestions.get("1").contains("101"));
    }

    @Test
    public void handingInScoresThePaperAndShowsTheResults() throws Exception {
        MakeQuestionActivity activity = open("1", "1");
        answerPaper(activity);
        click(activity.tevEndquestion);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Five answered and one open, matching answerPaper.
        assertEquals("已做题数：5题", text(dialog.getWindow().getDecorView(), R.id.tev_text1));
        assertEquals("未做题数：1题", text(dialog.getWindow().getDecorView(), R.id.tev_text2));
        // The first button hands the paper in.
        click(dialog.findViewById(R.id.tev_button1));
        TestServer.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));

        // Only 102, the question answered wrongly, ends up in set "2"; the unanswered 106 does
        // not.
        assertEquals(Set.of("102"), server.userQuestions.get("2"));
        assertEquals("15.0", server.handIns.get("1").get("lastScore"));
        // 4 right of 6 is 66.6…%, and the value sent is "66".
        assertEquals("66", server.handIns.get("1").get("rightRate"));
        assertEquals(View.VISIBLE, page(activity, 0).findViewById(R.id.lay_explanation).getVisibility());
        assertEquals("【正确答案】 B", text(page(activity, 0), R.id.tev_answer));
        // Page 1 is question 102: the chosen A is wrong and the unchosen B is right.
        assertEquals(activity.getColor(R.color.wrong), background(option(activity, 1, 0).findViewById(R.id.tev_letter)));
        assertEquals(activity.getColor(R.color.right), background(option(activity, 1, 1).findViewById(R.id.tev_letter)));
        assertEquals(View.GONE, activity.tevEndquestion.getVisibility());

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExaminationResultsActivity.class.getName(), started.getComponent().getClassName());
        // The results screen is built from the very Intent the activity started.
        ExaminationResultsActivity results = Robolectric.buildActivity(ExaminationResultsActivity.class, started).setup().get();
        // Scores are floats, hence "15.0分" and "得分2.0".
        assertEquals("15.0分", text(results.getWindow().getDecorView(), R.id.tev_score));
        assertEquals("共6题，已做5题，答对4题", text(results.getWindow().getDecorView(), R.id.tev_num));
        assertEquals("单选题：1/2，得分2.0", text(results.getWindow().getDecorView(), R.id.tev_single));

        // After hand-in, back finishes at once with no confirmation.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingBeforeHandInAsksFirst() throws Exception {
        MakeQuestionActivity activity = open("1", "1");
        // Leaving before hand-in asks first; the second button keeps the activity open.
        click(activity.llLeftContainer);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定退出答题吗？", text(dialog.getWindow().getDecorView(), R.id.tev_title));
        click(dialog.findViewById(R.id.tev_button2));
        assertFalse(activity.isFinishing());
        // Back shows the same prompt, and its first button leaves.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tev_button1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theExamCountsDownInTheTitleAndTheHandInDialog() throws Exception {
        MakeQuestionActivity activity = open("1", "2");
        // In the timed exam the title counts down from 02:30:00, so a few seconds in it reads
        // 02:29:5x.
        TestServer.waitFor(() -> activity.title.getText().toString().startsWith("倒计时：02:29:5"));
        click(activity.tevEndquestion);
        // The hand-in dialog's third line first holds the bare remaining time. It is later
        // replaced by "剩余时间：" plus the current remaining time, so the wait checks both the prefix
        // and that the time has moved on.
        TextView left = ShadowDialog.getLatestDialog().findViewById(R.id.tev_text3);
        String shown = left.getText().toString();
        assertTrue(shown.startsWith("02:29:5"));
        TestServer.waitFor(() -> left.getText().toString().equals("剩余时间：" + activity.timeremaining)
                && !shown.equals(activity.timeremaining));
    }
}
