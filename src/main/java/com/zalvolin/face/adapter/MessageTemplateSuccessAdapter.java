/*
 * Shows each message template as one line of text: the title in 【】 brackets, followed directly by
 * the content. There is no status icon and no actions.
 */
package com.zalvolin.face.adapter;

import android.content.Context;

import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.adapter.recycler.ViewHolder;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.request.MessageTemplateBean;

/**
 * 消息模板选择适配器<br/>
 *
 */

public class MessageTemplateSuccessAdapter extends BaseRecyclerAdapter<MessageTemplateBean> {

    public MessageTemplateSuccessAdapter(Context context) {
        super(context);
        putItemLayoutId(R.layout.recycler_item_message_template_success);
    }

    @Override
    public void onBind(ViewHolder holder, MessageTemplateBean item, int position) {
        // A null title or content is rendered by String.format as the text "null".
        holder.setText(R.id.tv_content, String.format("【%s】%s", item.title, item.content));
    }
}
