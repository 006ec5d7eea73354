/*
 * Lists one question's options, each with a letter taken from its position. Each letter is
 * coloured from the student's answer, and also from each option's whetherRightKey once isSubmit is
 * "2". Clicks on lay_option go to the BaseQuickAdapter child-click listener that the caller sets.
 */
package com.tellera.onlineschool.ui.newquestionbank.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellera.onlineschool.R;
import com.tellera.onlineschool.ui.newquestionbank.model.QInfoList;
import com.tellera.onlineschool.utils.HtmlFromUtils;
import com.tellera.onlineschool.utils.OptionUtils;

import java.util.List;

/**
 * 试题选项：字母和内容，选中的字母标出；交卷后（isSubmit 为 "2"）标出正确和选错的选项
 */
public class QuestionOptionAdapter extends BaseQuickAdapter<QInfoList.OptionListBean, BaseViewHolder> {
    private final Activity activity;
    private final getAnswer answerListener;
    /**
     * Fixed at construction, so showing results after hand-in needs a new adapter.
     */
    private final String isSubmit;
    private int quType;//试题类型
    private String stuAnswer;//学生答案

    public interface getAnswer {
        void setAnswer(int id);
    }

    public QuestionOptionAdapter(Activity activity, int layoutResId, List<QInfoList.OptionListBean> data,
                                 getAnswer answerListener, String isSubmit) {
        super(layoutResId, data);
        this.activity = activity;
        this.answerListener = answerListener;
        this.isSubmit = isSubmit;
    }

    public void setQuType(int quType) {
        this.quType = quType;
        notifyDataSetChanged();
    }

    public String getStuAnswer() {
        return stuAnswer;
    }

    /**
     * Any change redraws every option, since the colour of each letter depends on it.
     */
    public void setStuAnswer(String stuAnswer) {
        this.stuAnswer = stuAnswer;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, QInfoList.OptionListBean item) {
        // Position 2 gives "C". The chosen check uses contains, so "A,C" selects both A and C
        // whether or not commas are present.
        String letter = OptionUtils.numberToLetter(String.valueOf(helper.getAdapterPosition()));
        boolean chosen = stuAnswer != null && stuAnswer.contains(letter);
        int color = R.color.gray;
        // After hand-in, a right option is marked right even when it was not chosen, and a chosen
        // wrong one turns wrong. Example: answer B with A chosen gives A wrong, B right, and the
        // others gray.
        if ("2".equals(isSubmit) && item.getWhetherRightKey() == 1) {
            color = R.color.right;
        } else if (chosen) {
            color = "2".equals(isSubmit) ? R.color.wrong : R.color.blue;
        }
        TextView tevLetter = helper.getView(R.id.tev_letter);
        tevLetter.setText(letter);
        tevLetter.setBackgroundColor(activity.getResources().getColor(color, null));
        tevLetter.setTextColor(activity.getResources().getColor(color == R.color.gray ? R.color.text : R.color.white, null));
        HtmlFromUtils.setTextFromHtml(activity, helper.getView(R.id.tev_option), item.getOptionContent());
        helper.addOnClickListener(R.id.lay_option);
    }
}
