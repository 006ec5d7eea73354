/*
 * Grid adapter that numbers questions from 1. It colours each cell by whether it is the current
 * question and whether it has an answer.
 */
package com.tellera.onlineschool.ui.my.adaper;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jiangjun.library.widget.timeselector.Utils.TextUtil;
import com.tellera.onlineschool.R;
import com.tellera.onlineschool.ui.newquestionbank.model.QInfoList;

import java.util.List;

/**
 * 题量：每道题的题号，当前题和已作答的题颜色不同
 */
public class TiliangAdapter extends BaseQuickAdapter<QInfoList, BaseViewHolder> {
    private final Context context;
    /**
     * Starts at 0, and setPos does not refresh the list, so callers must notify the adapter after
     * changing it.
     */
    private int pos;//当前题

    public TiliangAdapter(Context context, int layoutResId, List<QInfoList> data) {
        super(layoutResId, data);
        this.context = context;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    @Override
    protected void convert(BaseViewHolder helper, QInfoList item) {
        int position = helper.getAdapterPosition();
        TextView tevNum = helper.getView(R.id.tev_num);
        tevNum.setText(String.valueOf(position + 1));
        // The current question wins over answered. With pos 1, an answered item 0 gets the
        // answered colour, item 1 gets blue, and an unanswered item 2 gets gray.
        int background = position == pos ? R.color.blue
                : TextUtil.isEmpty(item.getStudentAnswer()) ? R.color.gray : R.color.answered;
        tevNum.setBackgroundColor(context.getResources().getColor(background, null));
        tevNum.setTextColor(context.getResources().getColor(position == pos ? R.color.white : R.color.text, null));
    }
}
