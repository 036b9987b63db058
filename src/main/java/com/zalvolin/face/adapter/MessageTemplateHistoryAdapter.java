/*
 * Lists message templates with a review-status icon, the bracketed title followed by the content,
 * and edit and delete actions. Edit routes to the create-template screen and passes the whole bean
 * as a Parcelable. Delete only posts a MessageTemplateDeleteEvent carrying the template id on the
 * default EventBus. Removing the item and refreshing the list are left to whichever subscriber
 * handles that event.
 */
package com.zalvolin.face.adapter;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.adapter.recycler.ViewHolder;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.request.MessageTemplateBean;
import com.zalvolin.face.enums.MessageTemplateStatus;
import com.zalvolin.face.event.MessageTemplateDeleteEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息模板适配器<br/>
 *
 */

public class MessageTemplateHistoryAdapter extends BaseRecyclerAdapter<MessageTemplateBean> {

    public MessageTemplateHistoryAdapter(Context context) {
        super(context);
        putItemLayoutId(R.layout.recycler_item_message_template_history);
    }

    @Override
    public void onBind(ViewHolder holder, MessageTemplateBean item, int position) {
        // 0: 审核中, 1: 审核通过, 2: 审核失败
        switch (item.is_check) {
            case MessageTemplateStatus.NO_CHECK:
                holder.setImage(R.id.iv_status, R.drawable.no_check);
                break;

            case MessageTemplateStatus.SUCCESS:
                holder.setImage(R.id.iv_status, R.drawable.check_success);
                break;

            case MessageTemplateStatus.FAILED:
                holder.setImage(R.id.iv_status, R.drawable.check_failed);
                break;
        }

        // Example: title "A" and content "B" give "【A】B".
        holder.setText(R.id.tv_content, String.format("【%s】%s", item.title, item.content));
        
        // The edit action is hidden only for approved templates. Templates under review or
        // rejected stay editable.
        holder.getView(R.id.tv_edit).setVisibility(item.is_check.intValue() == MessageTemplateStatus.SUCCESS ? View.GONE : View.VISIBLE);
        // Both listeners are reassigned on every bind, so a recycled row always acts on the item
        // it currently shows.
        holder.getView(R.id.tv_edit).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                ARouter.getInstance().build("/app/activity/create_message_template")
                        .withParcelable("bean", item)
                        .navigation();
            }
        });

        holder.getView(R.id.tv_delete).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                EventBus.getDefault().post(new MessageTemplateDeleteEvent(item.id));
            }
        });
    }

}
