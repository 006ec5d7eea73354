/*
 * Runs a timed or untimed answering session for one paper. It loads the paper from the server,
 * shows one question per ViewPager page with a numbered grid for jumping between pages, and
 * records the student's answers. On submit it scores the paper locally and posts the result.
 * onCreate calls init, which reads the intent extras, may start the countdown and sets up the
 * grid, and then getData, whose response reaches onSuccess and fills qInfoLists. That one list is
 * shared by the grid adapter, the pager adapter, the page listeners that write answers into its
 * items, and saveWrongQuestion, which scores it. After a successful batch save, isSubmit becomes
 * "2", every page is rebuilt read-only with its explanation visible, and the results screen opens.
 */
package com.tellera.onlineschool.ui.newquestionbank.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jiangjun.library.contract.BaseContract;
import com.jiangjun.library.presenter.BasePresenter;
import com.jiangjun.library.ui.base.BaseActivity1;
import com.jiangjun.library.user.UserConfig;
import com.jiangjun.library.utils.StringUtil;
import com.jiangjun.library.utils.ToastUtils;
import com.jiangjun.library.utils.Validate;
import com.jiangjun.library.widget.SetTimeDialog;
import com.jiangjun.library.widget.timeselector.Utils.TextUtil;
import com.tellera.onlineschool.R;
import com.tellera.onlineschool.api.BaseUrl;
import com.tellera.onlineschool.ui.my.activity.ExaminationResultsActivity;
import com.tellera.onlineschool.ui.my.activity.TestPaperDialog;
import com.tellera.onlineschool.ui.my.adaper.TiliangAdapter;
import com.tellera.onlineschool.ui.my.model.ExaminationResultsInfo;
import com.tellera.onlineschool.ui.newquestionbank.adapter.QuestionOptionAdapter;
import com.tellera.onlineschool.ui.newquestionbank.model.QInfoList;
import com.tellera.onlineschool.ui.newquestionbank.model.UserQuestionTitleListInfo;
import com.tellera.onlineschool.ui.newquestionbank.model.UserTestPaperInfo;
import com.tellera.onlineschool.utils.ActivityUtils;
import com.tellera.onlineschool.utils.DataUtils;
import com.tellera.onlineschool.utils.HtmlFromUtils;
import com.tellera.onlineschool.utils.OptionUtils;
import com.tellera.onlineschool.utils.QuestionUtils;
import com.kproduce.roundcorners.RoundTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * <pre>
 *     desc   : 答题Activity
 * </pre>
 */
public class MakeQuestionActivity extends BaseActivity1 implements BaseContract.View {
    /**
     * 返回按键
     */
    @BindView(R.id.ll_back)
    RelativeLayout llLeftContainer;
    /**
     * 标题
     */
    @BindView(R.id.tv_titles)
    TextView title;

    /**
     * Holds one page per question. questIndex follows it through the page change listener, and it
     * is moved by grid clicks and by delayed handler messages.
     */
    @BindView(R.id.mq_viewpager)
    ViewPager mqViewpager;
    /**
     * Shows the current page as "n/total". Clicking it opens or closes the question grid overlay.
     */
    @BindView(R.id.tev_look)
    TextView tevLook;
    @BindView(R.id.bottom_but)
    RelativeLayout bottomBut;

    /**
     * Grid of question numbers whose positions match pager positions, because both adapters are
     * given the same qInfoLists.
     */
    @BindView(R.id.rey_tiliang)
    RecyclerView reyTiliang;
    TiliangAdapter tAdapter;
    /**
     * Shown and hidden together with layTiliang. Clicking it closes the grid.
     */
    @BindView(R.id.lay)
    LinearLayout lay;
    @BindView(R.id.lay_tiliang)
    LinearLayout layTiliang;
    /**
     * Placeholder shown instead of the pager and the bottom bar when the loaded paper has no
     * questions.
     */
    @BindView(R.id.lay_noquestion)
    LinearLayout layNoquestion;

    /**
     * Switched between its collected and uncollected drawables only through setCollectionType.
     */
    @BindView(R.id.img_collection)
    ImageView imgCollection;
    @BindView(R.id.lay_collection)
    LinearLayout layCollection;
    /**
     * Submit button. It is hidden once the batch save succeeds, so a paper cannot be submitted
     * twice from this screen.
     */
    @BindView(R.id.tev_endquestion)
    RoundTextView tevEndquestion;

    @BindView(R.id.iv_left_icon)
    ImageView ivLeftIcon;
    /**
     * First-use hint. It is visible only while the FirstMakeQuestion preference is blank, and
     * tapping it hides it.
     */
    @BindView(R.id.lay_hint)
    LinearLayout layHint;
    @BindView(R.id.tev_submit)
    TextView tevSubmit;
    @BindView(R.id.lay_bottom)
    LinearLayout layBottom;

    /**
     * Every question of the paper, in single choice, multiple choice, judgement, short answer
     * order. Indices into this list are shared by questIndex, collectIndex, the pager and the
     * grid, and each page writes the student's answer and score straight into its item.
     */
    List<QInfoList> qInfoLists = new ArrayList<>();
    /**
     * "1" shows the paper name as the title and runs no countdown. Any other value, including
     * null, starts the timer.
     */
    String questiontype;
    /**
     * Passed through unchanged from the intent to the paper request.
     */
    String time;//考试时长
    /**
     * Zero-based index of the page now shown.
     */
    private int questIndex = 0;//第几题
    Boolean isShowExplanation = false;//是否显示解析


    /**
     * Built by saveWrongQuestion and handed to the results screen as a serializable extra.
     */
    ExaminationResultsInfo resultsInfo;//考试结果
    UserQuestionTitleListInfo userQuestionTitleListInfo;
    UserTestPaperInfo userTestPaperInfo;
    BasePresenter basePresenter;
    /**
     * Static reference to the live activity, used by the page listeners to call onNextFragment.
     * onDestroy clears it only while it still points at that activity, so a newer instance keeps
     * its reference.
     */
    public static MakeQuestionActivity instance = null;
    /**
     * True while the grid overlay is open. The back key closes the overlay before doing anything
     * else.
     */
    Boolean isShowTiLiang = false;
    /**
     * Copy of questIndex taken when a collect or uncollect request is sent. The response then
     * updates that question even if the student has moved to another page meanwhile.
     */
    private int collectIndex = 0;//正在收藏或取消收藏的题

    /**
     * Checked when each page is built and passed to every option adapter. A page therefore only
     * switches between editable and read-only when it is instantiated again.
     */
    String isSubmit = "1";//1未提交，2已提交

    /**
     * Kept as a field so the timer can refresh its remaining-time text each second and dismiss it
     * when time runs out.
     */
    TestPaperDialog dialogSubmit;//提交试卷
    TestPaperDialog dialogBack;//返回

    //Timer(计时工具类)
    //timer.schedule(task, delay, period);
    //task :一个线程 其中定义了我们需要循环执行的代码
    //delay:延迟启动时间 单位为毫秒
    //period:执行一次task的时间间隔 单位为毫秒
    Timer timer = new Timer();
    /**
     * Seconds left, reduced by one on each timer tick. useTime is computed as 9000 minus this
     * value, so 8200 seconds left means 800 seconds used. When no countdown runs it stays 9000 and
     * useTime is 0.
     */
    private int recLen = 9000;//这里设置为当前页面要倒计时的总时间(秒)
    /**
     * Formatted countdown text. The timer writes it to the title, and the exam-mode submit dialog
     * shows it.
     */
    String timeremaining = "";//剩余时间

    /**
     * Order matters: views must be bound before init touches them, and getData needs the info
     * extra that init reads.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseSetContentView(R.layout.activity_makequestion);
        ButterKnife.bind(this);
        init();
        getData();
    }

    public void init() {
        // The "info" extra is required, since the title, the paper request and the save request
        // all dereference it.
        userQuestionTitleListInfo = (UserQuestionTitleListInfo) getIntent().getSerializableExtra("info");
        questiontype = getIntent().getStringExtra("questiontype");//是试题还是真题
        // In the countdown branch, the task first runs one second after scheduling and then once
        // every second on the Timer's background thread.
        if ("1".equals(questiontype)) {
            title.setText(userQuestionTitleListInfo.getName());
        } else {
            //设定一个定时任务
            timer.schedule(task, 1000, 1000);
        }
        // The preference is written right after this check whatever its value, so the hint appears
        // only on the first visit.
        if (StringUtil.isBlank(UserConfig.getString("FirstMakeQuestion", ""))) {
            layHint.setVisibility(View.VISIBLE);
        } else {
            layHint.setVisibility(View.GONE);
        }
        //是否是第一次进入
        UserConfig.putString("FirstMakeQuestion", "true");
        // Set before any page exists, because the page listeners reach the activity through this
        // static field.
        instance = this;
        basePresenter = new BasePresenter(this);
        // Nine columns on tablets, six on phones.
        if (ActivityUtils.isPad(this)) {
            reyTiliang.setLayoutManager(new GridLayoutManager(this, 9));//显示列表
        } else {
            reyTiliang.setLayoutManager(new GridLayoutManager(this, 6));//显示列表
        }
        // Starts empty and is filled through replaceData once the paper arrives.
        tAdapter = new TiliangAdapter(this, R.layout.tiliang_item, new ArrayList<>());
        reyTiliang.setAdapter(tAdapter);
        // Jumps the pager to the tapped question and closes the overlay. questIndex is set here
        // and again by onPageSelected.
        tAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                //点击题量的某道题
                questIndex = pos;
                mqViewpager.setCurrentItem(questIndex);
                isShowTiLiang = false;
                lay.setVisibility(View.GONE);
                layTiliang.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Requests the paper for the parent and title ids taken from the info extra. The reply comes
     * back through onSuccess under the findUserTestPaperInfo key.
     */
    public void getData() {
        time = getIntent().getStringExtra("time");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("questionParentId", userQuestionTitleListInfo.getQuestionParentId());
        hashMap.put("questionTitleId", userQuestionTitleListInfo.getId());
        hashMap.put("time", time);
        basePresenter.getPostData(this, BaseUrl.findUserTestPaperInfo, hashMap, false);
    }


    /**
     * 保存答题情况 和错题
     */
    public void saveWrongQuestion() {
        // Walks every question once, counting answered and unanswered ones and collecting the ids
        // of wrong objective answers into a comma-terminated string. It then prices each objective
        // type by its correct count, adds the short-answer scores the student entered, and posts
        // everything in one batch request.
        resultsInfo = new ExaminationResultsInfo();
        StringBuffer sepErrQuestion = new StringBuffer();
        int completedNum = 0;//已完成数量
        int NoNum = 0;
        int singleChoiceCorrectNum = 0;//单选对的数量
        int multipleChoiceCorrectNum = 0;//多选选对的数量
        int judgeCorrectNum = 0;//判断选对的数量
        float shortAnswerScore = 0f;//简答题填写的分数
        for (int i = 0; i < qInfoLists.size(); i++) {
            QInfoList bean = qInfoLists.get(i);
            // A short answer counts as completed when its text is not empty, and it is never
            // marked wrong. The score the student typed is added as a float, and text that is not
            // numeric makes parseFloat throw NumberFormatException.
            if (bean.getType() == 4) {
                if (!TextUtil.isEmpty(bean.getStudentAnswer())) {
                    completedNum++;
                    if (!Validate.isEmpty(bean.getStudentScore())) {
                        shortAnswerScore += Float.parseFloat(bean.getStudentScore());
                    }
                } else {
                    NoNum++;
                }
            } else {
                // An objective question is judged only when both the student's answer and the key
                // are non-empty. A question with an empty key lands in none of the counters, so
                // the subtraction below counts it as correct.
                if (!TextUtil.isEmpty(bean.getStudentAnswer())) {
                    if (!TextUtil.isEmpty(bean.getAnswer())) {
                        if (bean.getStudentAnswer().length() > 0) {
                            completedNum++;
                            // OptionUtils decides equality. The key built for a multiple-choice
                            // page has no commas, while the student's answer is stored
                            // comma-separated.
                            if (!OptionUtils.isSameAnswer(bean.getStudentAnswer(), bean.getAnswer())) {
                                // Produces ids with a trailing comma, for example "12,15,".
                                sepErrQuestion.append(bean.getId() + ",");
                            } else {
                                if (bean.getType() == 1) {
                                    singleChoiceCorrectNum++;
                                } else if (bean.getType() == 2) {
                                    multipleChoiceCorrectNum++;
                                } else if (bean.getType() == 3) {
                                    judgeCorrectNum++;
                                }
                            }
                        } else {
                            if (!bean.getStudentAnswer().equals(bean.getAnswer())) {
                                sepErrQuestion.append(bean.getId() + ",");
                            }
                        }
                    }
                } else {
                    NoNum++;
                }
            }
        }
        resultsInfo.completedNum = completedNum;
        resultsInfo.totalNum = qInfoLists.size();
        //没有错题时不计入错题数
        int wrongNum = sepErrQuestion.length() == 0 ? 0 : sepErrQuestion.toString().split(",").length;
        // For example, 20 questions with 3 wrong and 2 unanswered gives 15. Completed short
        // answers are included in this count.
        int correctNum = qInfoLists.size() - wrongNum -
                NoNum;//正确的
        resultsInfo.correctNum = correctNum;
        // Keeps only the digits before the decimal point. 15 of 20 gives 75.0, stored as "75", and
        // 2 of 3 gives 66.66667, stored as "66".
        resultsInfo.rightRate = String.valueOf((float) correctNum / qInfoLists.size() * 100).split("\\.")[0];//正确率
        resultsInfo.useTime = 9000 - recLen;
        // Each objective type is priced from its first question's scoreNumber times the number
        // correct in that type. For example, 8 correct single choices at "2" make 16. An empty
        // scoreNumber or a type with no questions gives 0.
        resultsInfo.singleChoiceNum = userTestPaperInfo.danxtInfoList.size();
        resultsInfo.singleChoiceCorrectNum = singleChoiceCorrectNum;
        if (userTestPaperInfo.danxtInfoList.size() > 0) {
            if (Validate.isEmpty(userTestPaperInfo.danxtInfoList.get(0).getScoreNumber())) {
                resultsInfo.singleChoiceScore = 0f;
            } else {
                resultsInfo.singleChoiceScore =
                        singleChoiceCorrectNum * Float.parseFloat(userTestPaperInfo.danxtInfoList.get(0).getScoreNumber());
            }
        } else {
            resultsInfo.singleChoiceScore = 0f;
        }

        resultsInfo.multipleChoiceNum = userTestPaperInfo.duoxtInfoList.size();
        resultsInfo.multipleChoiceCorrectNum = multipleChoiceCorrectNum;//多选对的数量
        if (userTestPaperInfo.duoxtInfoList.size() > 0) {
            if (Validate.isEmpty(userTestPaperInfo.duoxtInfoList.get(0).getScoreNumber())) {
                resultsInfo.multipleChoiceScore = 0f;
            } else {
                resultsInfo.multipleChoiceScore =
                        multipleChoiceCorrectNum * Float.parseFloat(userTestPaperInfo.duoxtInfoList.get(0).getScoreNumber());
            }
        } else {
            resultsInfo.multipleChoiceScore = 0f;
        }

        resultsInfo.judgeNum = userTestPaperInfo.pdtInfoList.size();
        resultsInfo.judgeCorrectNum = judgeCorrectNum;//判断选对的数量
        if (userTestPaperInfo.pdtInfoList.size() > 0) {
            if (Validate.isEmpty(userTestPaperInfo.pdtInfoList.get(0).getScoreNumber())) {
                resultsInfo.judgeScore = 0f;
            } else {
                resultsInfo.judgeScore =
                        judgeCorrectNum * Float.parseFloat(userTestPaperInfo.pdtInfoList.get(0).getScoreNumber());
            }
        } else {
            resultsInfo.judgeScore = 0f;
        }
        // Total is the three objective subtotals plus the self-entered short-answer scores.
        resultsInfo.studentScore = resultsInfo.singleChoiceScore
                + resultsInfo.multipleChoiceScore
                + resultsInfo.judgeScore
                + shortAnswerScore;

        HashMap<String, Object> hashMap = new HashMap<>();
        // The wrong-id string is sent with its trailing comma as built above. Type, totals, time
        // and rate go as strings.
        hashMap.put("questionInfoIdList", sepErrQuestion.toString());
        hashMap.put("type", "2");
        hashMap.put("questionParentId", userQuestionTitleListInfo.getQuestionParentId());
        hashMap.put("questionTitleId", userQuestionTitleListInfo.getId());
        hashMap.put("totalScore", String.valueOf(userQuestionTitleListInfo.getTotalScore()));
        hashMap.put("lastScore", String.valueOf(resultsInfo.studentScore));
        hashMap.put("useTime", String.valueOf(resultsInfo.useTime));
        hashMap.put("totalNum", String.valueOf(resultsInfo.totalNum));
        hashMap.put("lastNum", String.valueOf(resultsInfo.completedNum));
        hashMap.put("rightRate", resultsInfo.rightRate);
        // The reply arrives in onSuccess under the batchSaveUserQuestion key, which marks the
        // paper submitted.
        basePresenter.getPostData(this, BaseUrl.batchSaveUserQuestion, hashMap, true);
    }

    /**
     * Dispatches on the request URL that the presenter hands back as data.
     */
    @Override
    public void onSuccess(String data, Object object) {
        if (data.equals(BaseUrl.findUserTestPaperInfo)) {
            //请求试卷
            userTestPaperInfo = new Gson().fromJson(new Gson().toJson(object), UserTestPaperInfo.class);
            // This append order fixes the page order, the grid numbering and the order used when
            // scoring.
            qInfoLists.addAll(userTestPaperInfo.danxtInfoList);
            qInfoLists.addAll(userTestPaperInfo.duoxtInfoList);
            qInfoLists.addAll(userTestPaperInfo.pdtInfoList);
            qInfoLists.addAll(userTestPaperInfo.jdtInfoList);
            if (qInfoLists.size() > 0) {
                // onPageSelected does not fire for the initial page, so the first question's
                // collect state is applied here.
                if (qInfoLists.get(0).getCollectType() == 1) {
                    setCollectionType(true);
                } else {
                    setCollectionType(false);
                }
            } else {
                // With no questions, the placeholder replaces the pager and the bottom bar, and
                // the adapter below is still set with zero pages.
                layNoquestion.setVisibility(View.VISIBLE);
                layBottom.setVisibility(View.GONE);
                mqViewpager.setVisibility(View.GONE);
            }
            tAdapter.replaceData(qInfoLists);
            mqViewpager.setAdapter(new MyViewPagerAdapter(qInfoLists));
            // Counter starts at the first page because a freshly set adapter opens on position 0.
            tevLook.setText("1/" + qInfoLists.size());
            mqViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    questIndex = position;
                    // position is zero-based, so the third page shows "3/20" on a 20-question
                    // paper.
                    tevLook.setText(position + 1 + "/" + qInfoLists.size());
                    if (qInfoLists.get(questIndex).getCollectType() == 1) {
                        setCollectionType(true);
                    } else {
                        setCollectionType(false);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        } else if (data.equals(BaseUrl.delUserQuestion)) {
            // Updates the question the request was sent for, not necessarily the one on screen. A
            // value of 2 here, like any value other than 1, renders as uncollected.
            qInfoLists.get(collectIndex).setCollectType(2);
            ToastUtils.Toast(this, "取消收藏成功");
        } else if (data.equals(BaseUrl.saveUserQuestion)) {
            qInfoLists.get(collectIndex).setCollectType(1);
            ToastUtils.Toast(this, "收藏成功");
        } else if (data.equals(BaseUrl.batchSaveUserQuestion)) {
            ToastUtils.Toast(this, "提交成功");
            // Setting isSubmit before the new adapter is built makes every rebuilt page read-only,
            // with its explanation shown.
            isSubmit = "2";
            //重新配置收藏状态
            if (qInfoLists.size() > 0) {
                if (qInfoLists.get(0).getCollectType() == 1) {
                    setCollectionType(true);
                } else {
                    setCollectionType(false);
                }
            }
            tAdapter.replaceData(qInfoLists);
            // A new adapter forces every page to be inflated again, because pages read isSubmit
            // only in instantiateItem. The pager then returns to the first question.
            mqViewpager.setAdapter(new MyViewPagerAdapter(qInfoLists));
            tevLook.setText("1/" + qInfoLists.size());
            tevEndquestion.setVisibility(View.GONE);
            toExaminationResultsActivity();
        }
    }

    /**
     * Clears the countdown title and stops the timer so no further tick updates this screen, then
     * passes the computed results to the next screen.
     */
    public void toExaminationResultsActivity() {
        title.setText("");
        if (timer != null) {
            timer.cancel();
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("resultsInfo", resultsInfo);
        ActivityUtils.jump(this, ExaminationResultsActivity.class, -1, bundle);
    }

    /**
     * Collect clicks flip the icon before the request completes. On any failure, the current
     * page's icon is redrawn from its stored collectType, which success handlers change only after
     * the server confirms.
     */
    @Override
    public void onFail(String info) {
        //收藏请求失败时按题目的收藏状态恢复图标
        if (qInfoLists.size() > 0) {
            setCollectionType(qInfoLists.get(questIndex).getCollectType() == 1);
        }
    }

    /**
     * 设置收藏
     */
    public void setCollectionType(Boolean isCollection) {
        // true selects the collected drawable, false the plain one.
        imgCollection.setImageResource(isCollection ? R.drawable.shoucanged : R.drawable.shoucang);
    }

    /**
     * Runs on the Timer's background thread and posts each tick to the UI thread, because it
     * updates views and dialogs.
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    recLen--;
                    timeremaining = QuestionUtils.formatLongToTimeStr(recLen);
                    title.setText("倒计时：" + timeremaining);
                    // The open submit dialog's remaining time is refreshed only in exam mode.
                    if (dialogSubmit != null) {
                        if (!"1".equals(questiontype)) {
                            if (dialogSubmit.isShowing()) {
                                dialogSubmit.setText3("剩余时间：" + timeremaining);
                            }
                        }
                    }
                    // At zero the timer is stopped so recLen never goes negative. Open submit and
                    // exit dialogs are closed and replaced by a dialog whose only action submits
                    // the paper.
                    if (recLen == 0) {//时间到，停止计时并提示交卷
                        //0秒后停止计时器否则会变成负数
                        timer.cancel();
                        if (dialogSubmit != null) {
                            dialogSubmit.dismiss();
                        }
                        if (dialogBack != null) {
                            dialogBack.dismiss();
                        }
                        int completedNum = QuestionUtils.getStudentAnswerNum(qInfoLists);
                        // Answered count comes from QuestionUtils, and the unanswered count is the
                        // list size minus that.
                        TestPaperDialog dialog = new TestPaperDialog(mContext, "考试时间已结束", "已做题数：" + completedNum + "题", "未做题数：" + (qInfoLists.size() - completedNum) + "题", "", "立即交卷", "", new TestPaperDialog.OnDialogClickListener() {
                            @Override
                            public void clickListener(String text, int type) {
                                if (type == 0) {
                                    saveWrongQuestion();
                                }
                            }
                        });
                        dialog.showDialog();
                        // The dialog can be neither cancelled nor dismissed by touch, so
                        // submitting is the only way on once time is up.
                        dialog.setCanceledOnTouchOutside(false);//设置点击屏幕Dialog不消失
                        dialog.setCancelable(false);//设置点击屏幕和点击返回按钮Dialog都不消失
                    }
                }
            });
        }
    };

    /**
     * msg.what carries the target page index. The page is switched without animation when the
     * delayed message arrives.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mqViewpager.setCurrentItem(msg.what, false);
        }
    };

    /**
     * Handles the hint, overlay, collect, back, submit and grid-toggle clicks.
     */
    @OnClick({R.id.lay, R.id.lay_collection, R.id.ll_back, R.id.tev_endquestion, R.id.tev_look,
            R.id.lay_hint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_hint:
                Log.d("tag", "点击了");
                layHint.setVisibility(View.GONE);
                break;
            case R.id.lay:
                isShowTiLiang = false;
                lay.setVisibility(View.GONE);
                layTiliang.setVisibility(View.GONE);
                break;
            case R.id.lay_collection: {
                //进行收藏操作
                collectIndex = questIndex;
                // A value of 1 means collected, so the click uncollects. The icon is flipped at
                // once, and the list item only changes in onSuccess.
                if (qInfoLists.get(questIndex).getCollectType() == 1) {
                    setCollectionType(false);
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("questionInfoId", qInfoLists.get(questIndex).getId());
                    hashMap.put("type", "1");
                    basePresenter.getPostData(this, BaseUrl.delUserQuestion, hashMap, false);
                } else {
                    setCollectionType(true);
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("questionInfoId", qInfoLists.get(questIndex).getId());
                    hashMap.put("type", "1");
                    basePresenter.getPostData(this, BaseUrl.saveUserQuestion, hashMap, false);
                }
                break;
            }
            case R.id.ll_back:
                // Before submission, leaving needs confirmation, and button type 0 ("退出")
                // finishes. After submission, the screen closes directly.
                if ("1".equals(isSubmit)) {
                    dialogBack = new TestPaperDialog(mContext, "确定退出答题吗？", "", "", "", "退出", "继续答题", new TestPaperDialog.OnDialogClickListener() {
                        @Override
                        public void clickListener(String text, int type) {
                            if (type == 0) {
                                finish();
                            }
                        }
                    });
                    dialogBack.showDialog();
                } else {
                    finish();
                }
                break;
            case R.id.tev_endquestion:
                // Answered and unanswered counts shown in the confirmation dialog.
                int completedNum = QuestionUtils.getStudentAnswerNum(qInfoLists);
                if ("1".equals(questiontype)) {
                    dialogSubmit = new TestPaperDialog(mContext, "确定交卷吗？", "已做题数：" + completedNum + "题", "未做题数：" + (qInfoLists.size() - completedNum) + "题", "", "现在交卷", "继续答题", new TestPaperDialog.OnDialogClickListener() {
                        @Override
                        public void clickListener(String text, int type) {
                            if (type == 0) {
                                saveWrongQuestion();
                            }
                        }
                    });
                } else {
                    // Exam mode also passes the remaining time, which the timer task keeps
                    // refreshing while this dialog is showing.
                    dialogSubmit = new TestPaperDialog(mContext, "确定交卷吗？", "已做题数：" + completedNum + "题", "未做题数：" + (qInfoLists.size() - completedNum) + "题", timeremaining, "现在交卷", "继续答题", new TestPaperDialog.OnDialogClickListener() {
                        @Override
                        public void clickListener(String text, int type) {
                            if (type == 0) {
                                saveWrongQuestion();
                            }
                        }
                    });
                }
                dialogSubmit.showDialog();
                break;
            case R.id.tev_look: {
                // Opening the grid highlights the current question through setPos before redrawing
                // it.
                if (isShowTiLiang) {
                    isShowTiLiang = false;
                    lay.setVisibility(View.GONE);
                    layTiliang.setVisibility(View.GONE);
                } else {
                    lay.setVisibility(View.VISIBLE);
                    isShowTiLiang = true;
                    tAdapter.setPos(questIndex);
                    tAdapter.notifyDataSetChanged();
                    layTiliang.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }

    /**
     * Builds every question page from scratch on each instantiateItem call, and the pager discards
     * pages it no longer keeps. The view fields hold only the most recently inflated page, while
     * each page's listeners capture their own final position, so all lasting page state lives in
     * the QInfoList items.
     */
    public class MyViewPagerAdapter extends PagerAdapter implements QuestionOptionAdapter.getAnswer {
        List<QInfoList> qInfoLists;
        RecyclerView myRecyclerView;
        TextView tevQuestionDescription;
        LinearLayout layExplanation;
        TextView tevExplanation, answer;
        TextView confirm;
        EditText qstudentanswer;

        public MyViewPagerAdapter(List<QInfoList> qInfoLists) {
            this.qInfoLists = qInfoLists;
        }

        @Override
        public int getCount() {
            // One page per question in the list given at construction.
            return qInfoLists.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page key returned by instantiateItem is the page view itself.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View itemView = View.inflate(MakeQuestionActivity.this, R.layout.makequestion_item, null);
            tevQuestionDescription = itemView.findViewById(R.id.tev_questionDescription);
            confirm = itemView.findViewById(R.id.tev_confirm);
            myRecyclerView = itemView.findViewById(R.id.my_recyclerView);
            layExplanation = itemView.findViewById(R.id.lay_explanation);
            answer = itemView.findViewById(R.id.tev_answer);
            qstudentanswer = itemView.findViewById(R.id.edt_studentanswer);
            tevExplanation = itemView.findViewById(R.id.tev_explanation);
            // Tags each view of the page with its page index.
            tevQuestionDescription.setTag(position);
            myRecyclerView.setTag(position);
            tevExplanation.setTag(position);
            answer.setTag(position);
            layExplanation.setTag(position);
            qstudentanswer.setTag(position);
            confirm.setTag(position);
            // Runs after layExplanation is assigned for this page. It hides the explanation before
            // submission and shows it afterwards.
            hideExplanation(isSubmit);
            myRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // The option adapter gets isSubmit now and keeps that value for the life of this page.
            QuestionOptionAdapter questionOptionAdapter = new QuestionOptionAdapter(MakeQuestionActivity.this, R.layout.option_item, qInfoLists.get(position).getOptionList(), this, isSubmit);
            myRecyclerView.setAdapter(questionOptionAdapter);
            int type = qInfoLists.get(position).getType();//试题类型

            // Single choice and judgement are answered by tapping an option and advance on their
            // own. Multiple choice gets a confirm button before submission. Short answer shows a
            // text box that stays editable only before submission.
            if (type == 1 || type == 3) {
                confirm.setVisibility(View.GONE);
                qstudentanswer.setVisibility(View.GONE);
            } else if (type == 2) {
                if ("1".equals(isSubmit)) {
                    confirm.setVisibility(View.VISIBLE);
                } else {
                    confirm.setVisibility(View.GONE);
                }
                qstudentanswer.setVisibility(View.GONE);
            } else if (type == 4) {
                if ("1".equals(isSubmit)) {
                    confirm.setVisibility(View.VISIBLE);
                    qstudentanswer.setFocusable(true);
                    qstudentanswer.setFocusableInTouchMode(true);
                } else {
                    confirm.setVisibility(View.GONE);
                    qstudentanswer.setFocusable(false);
                    qstudentanswer.setFocusableInTouchMode(false);
                }
                qstudentanswer.setVisibility(View.VISIBLE);
                // Restores the typed answer when the page is inflated again. This runs before the
                // watcher is attached, so it does not write the text back.
                qstudentanswer.setText(qInfoLists.get(position).getStudentAnswer());
            }


            // Attached on every page type, but only the short-answer text box is visible. Each
            // edit stores the full current text on the question.
            qstudentanswer.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    qInfoLists.get(position).setStudentAnswer(s.toString());
                }
            });
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm on multiple choice just advances. On short answer it asks for a
                    // self-assessed score, rejects blank input, and stores the trimmed text, which
                    // is parsed as a float at submission.
                    if (type == 2) {
                        instance.onNextFragment();
                    } else if (type == 4) {
                        new SetTimeDialog(mContext, "请填写本题分数：", new SetTimeDialog.OnDialogClickListener() {
                            @Override
                            public void clickListener(String text, int which) {
                                if (which == 1) {
                                    if ("".equals(text.trim())) {
                                        ToastUtils.Toast(mContext, "分数不能为空");
                                    } else {
                                        qInfoLists.get(position).setStudentScore(text.trim());
                                        instance.onNextFragment();
                                    }
                                }
                            }
                        }).showDialog();
                    }
                }
            });
            questionOptionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
                    // Option taps are acted on only before submission, and after it they do
                    // nothing.
                    if ("1".equals(isSubmit)) {
                        //未提交前  可以点击
                        if (type == 1 || type == 3) {
                            // Single choice and judgement replace the answer with the tapped
                            // option's letter, update the highlight, and advance one second later.
                            qInfoLists.get(position).setStudentAnswer(OptionUtils.numberToLetter(String.valueOf(pos)));
                            questionOptionAdapter.setStuAnswer(OptionUtils.numberToLetter(String.valueOf(pos)));
                            instance.onNextFragment();
                        } else if (type == 2) {
                            // Multiple choice toggles the tapped letter in a comma-separated
                            // answer. For example, "A,B,C" with B tapped again becomes "A,,C" and
                            // then "A,C", and the regex strips a leading or trailing comma left by
                            // removing the first or last letter. The adapter's own selection
                            // string is toggled without separators.
                            if (TextUtil.isEmpty(qInfoLists.get(position).getStudentAnswer())) {
                                qInfoLists.get(position).setStudentAnswer(OptionUtils.numberToLetter(String.valueOf(pos)));
                                questionOptionAdapter.setStuAnswer(OptionUtils.numberToLetter(String.valueOf(pos)));
                            } else {
                                if (qInfoLists.get(position).getStudentAnswer().contains(OptionUtils.numberToLetter(String.valueOf(pos)))) {
                                    qInfoLists.get(position).setStudentAnswer(qInfoLists.get(position).getStudentAnswer().replace(OptionUtils.numberToLetter(String.valueOf(pos)), "").replace(",,", ",").replaceAll("^,|,$", ""));
                                } else {
                                    qInfoLists.get(position).setStudentAnswer(qInfoLists.get(position).getStudentAnswer() + "," + OptionUtils.numberToLetter(String.valueOf(pos)));
                                }
                                if (questionOptionAdapter.getStuAnswer().contains(OptionUtils.numberToLetter(String.valueOf(pos)))) {
                                    questionOptionAdapter.setStuAnswer(questionOptionAdapter.getStuAnswer().replace(OptionUtils.numberToLetter(String.valueOf(pos)), ""));
                                } else {
                                    questionOptionAdapter.setStuAnswer(questionOptionAdapter.getStuAnswer() + OptionUtils.numberToLetter(String.valueOf(pos)));
                                }
                            }
                            Log.d("tag", "学生选中的答案是=====" + position);
                        }
                    } else {
                        if ("2".equals(isSubmit)) {
                            //提交后不处理点击
                        }
                    }
                }
            });
            //试题描述
            String questionDescription = qInfoLists.get(position).getQuestionDescription();
            // Puts a coloured question-type label in front of the text. When the HTML starts with
            // "<p>", the label is placed inside that paragraph so it stays on the same line, and
            // otherwise it is simply prepended.
            if (questionDescription.length() > 5 && "<p>".equals(questionDescription.substring(0, 3))) {
                String des = "<p><span  style=\"background:#447CF9; color:#ffffff\">&nbsp;" + DataUtils.getQuestionType(type) + "&nbsp;</span>&nbsp;";
                questionDescription = des + questionDescription.substring(3);
            } else {
                questionDescription = "<span  style=\"background:#447CF9; color:#ffffff\">&nbsp;" + DataUtils.getQuestionType(type) + "&nbsp;</span>&nbsp;" + questionDescription;
            }
            Log.d("tag", "试题解析是==============" + qInfoLists.get(position).getQuestionAnswer());
            //试题描述
            HtmlFromUtils.setTextFromHtml(MakeQuestionActivity.this, tevQuestionDescription, questionDescription);
            //试题解析
            HtmlFromUtils.setTextFromHtml(MakeQuestionActivity.this, tevExplanation, qInfoLists.get(position).getQuestionAnswer());
            StringBuffer rightAnswer = new StringBuffer();

            // Builds the answer key from options whose whetherRightKey is 1. Single choice and
            // judgement take the first flagged option. Multiple choice appends each flagged letter
            // without separators, and the contains check stops a page that is inflated again from
            // appending the same letter twice.
            for (int i = 0; i < qInfoLists.get(position).getOptionList().size(); i++) {
                if (type == 1 || type == 3) {
                    //单选和判断
                    if (qInfoLists.get(position).getOptionList().get(i).getWhetherRightKey() == 1) {
                        //正确答案
                        qInfoLists.get(position).setAnswer(OptionUtils.numberToLetter(String.valueOf(i)));
                        break;
                    }
                } else if (type == 2) {
                    //多选
                    if (qInfoLists.get(position).getOptionList().get(i).getWhetherRightKey() == 1) {
                        //正确答案
                        if (TextUtil.isEmpty(qInfoLists.get(position).getAnswer())) {
                            qInfoLists.get(position).setAnswer(OptionUtils.numberToLetter(String.valueOf(i)));
                        } else {
                            if (!qInfoLists.get(position).getAnswer().contains(OptionUtils.numberToLetter(String.valueOf(i)))) {
                                qInfoLists.get(position).setAnswer(qInfoLists.get(position).getAnswer() + OptionUtils.numberToLetter(String.valueOf(i)));
                            }
                        }
                    }
                }
            }
            //正确答案
            if (!Validate.isEmpty(qInfoLists.get(position).getAnswer())) {
                answer.setText("【正确答案】 " + qInfoLists.get(position).getAnswer());
            }
            // The student's answer is applied after the options, so the restored selection is
            // drawn on the final option list.
            questionOptionAdapter.setQuType(type);
            questionOptionAdapter.replaceData(qInfoLists.get(position).getOptionList());
            questionOptionAdapter.setStuAnswer(qInfoLists.get(position).getStudentAnswer());
            // The page must be added to the container before it is returned, as PagerAdapter
            // requires.
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes a page the pager no longer keeps. Revisiting that question runs
            // instantiateItem again.
            container.removeView((View) object);
        }

        /**
         * 隐藏解析
         */
        public void hideExplanation(String isSubmit) {
            isShowExplanation = false;
            if ("1".equals(isSubmit)) {
                layExplanation.setVisibility(View.GONE);
            } else {
                layExplanation.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void setAnswer(int id) {

        }
    }

    /**
     * Moves to the next question one second after an answer, through the handler. On the last page
     * the requested index equals the page count, and ViewPager clamps it to the last page.
     */
    public void onNextFragment() {
        if (questIndex + 1 <= qInfoLists.size()) {
            handler.sendEmptyMessageDelayed(questIndex + 1, 1000);
        }
    }

    /**
     * Empty body; the collect action is handled in onViewClicked(View).
     */
    @OnClick(R.id.lay_collection)
    public void onViewClicked() {
    }

    /**
     * Cancels the timer so that queued ticks do not keep updating this closed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open grid overlay. Volume, call, star, symbol and home keys are
        // consumed without action.
        if (isShowTiLiang) {
            isShowTiLiang = false;
            lay.setVisibility(View.GONE);
            layTiliang.setVisibility(View.GONE);
            return true;
        } else {
            switch (keyCode) {
                case KeyEvent.KEYCODE_VOLUME_DOWN:
                case KeyEvent.KEYCODE_VOLUME_UP:
                case KeyEvent.KEYCODE_CALL:
                case KeyEvent.KEYCODE_STAR:
                case KeyEvent.KEYCODE_SYM:
                case KeyEvent.KEYCODE_HOME:
                    return true;
                case KeyEvent.KEYCODE_BACK:
                    // Same exit rule as the back button in the title bar: confirm before
                    // submission, leave directly after it.
                    if ("1".equals(isSubmit)) {
                        dialogBack = new TestPaperDialog(mContext, "确定退出答题吗？", "", "", "", "退出", "继续答题", new TestPaperDialog.OnDialogClickListener() {
                            @Override
                            public void clickListener(String text, int type) {
                                if (type == 0) {
                                    finish();
                                }
                            }
                        });
                        dialogBack.showDialog();
                    } else {
                        finish();
                    }
                    return true;
                default:
                    return super.onKeyDown(keyCode, event);
            }
        }
    }

    /**
     * Returns false for the base class's title-view hook.
     */
    @Override
    protected boolean isShowTitleView() {
        return false;
    }
}
