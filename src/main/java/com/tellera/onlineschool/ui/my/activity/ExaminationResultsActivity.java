/*
 * Shows an exam result, passed in the Intent as a serialized ExaminationResultsInfo under
 * "resultsInfo", as one text line per figure.
 */
package com.tellera.onlineschool.ui.my.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jiangjun.library.ui.base.BaseActivity1;
import com.tellera.onlineschool.R;
import com.tellera.onlineschool.ui.my.model.ExaminationResultsInfo;
import com.tellera.onlineschool.utils.QuestionUtils;

/**
 * <pre>
 *     desc   : 考试结果
 * </pre>
 */
public class ExaminationResultsActivity extends BaseActivity1 {
    @BindView(R.id.tev_score)
    TextView tevScore;
    @BindView(R.id.tev_num)
    TextView tevNum;
    @BindView(R.id.tev_rate)
    TextView tevRate;
    @BindView(R.id.tev_single)
    TextView tevSingle;
    @BindView(R.id.tev_multiple)
    TextView tevMultiple;
    @BindView(R.id.tev_judge)
    TextView tevJudge;
    @BindView(R.id.tev_usetime)
    TextView tevUsetime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseSetContentView(R.layout.activity_examination_results);
        // Binding needs the layout to be set first, so it must follow baseSetContentView.
        ButterKnife.bind(this);
        setTitle("考试结果");
        // A missing extra leaves info null and the next line throws, so whoever starts this screen
        // must always put it.
        ExaminationResultsInfo info = (ExaminationResultsInfo) getIntent().getSerializableExtra("resultsInfo");
        // Floats print through Java string concatenation, so a score of 15 shows as "15.0分".
        tevScore.setText(info.studentScore + "分");
        tevNum.setText("共" + info.totalNum + "题，已做" + info.completedNum + "题，答对" + info.correctNum + "题");
        // rightRate is text and is shown as sent, e.g. "66" gives "正确率：66%".
        tevRate.setText("正确率：" + info.rightRate + "%");
        tevSingle.setText("单选题：" + info.singleChoiceCorrectNum + "/" + info.singleChoiceNum + "，得分" + info.singleChoiceScore);
        tevMultiple.setText("多选题：" + info.multipleChoiceCorrectNum + "/" + info.multipleChoiceNum + "，得分" + info.multipleChoiceScore);
        tevJudge.setText("判断题：" + info.judgeCorrectNum + "/" + info.judgeNum + "，得分" + info.judgeScore);
        // useTime is in seconds, so 9000 shows as "用时：02:30:00".
        tevUsetime.setText("用时：" + QuestionUtils.formatLongToTimeStr(info.useTime));
    }
}
