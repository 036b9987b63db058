/*
 * Offers camera, album and cancel choices on top of BaseDialog. The constructor stores the
 * listener, and initContentView, which BaseDialog runs once before the first show, wires the three
 * views. Each handler dismisses first, which also restores the Activity's alpha, and then calls
 * the matching callback if a listener was given.
 */
package com.example.common.widget.dialog;

import android.content.Context;
import android.view.View;

import com.example.common.R;

/**
 * 底部的图片来源选择：拍照、从相册选择、取消。点任一项先关闭，再回调
 */
public class ImageSourceDialog extends BaseDialog {

    public interface ClickListener {
        void onCamera();

        void onAlbum();

        void onCancel();
    }

    private ClickListener mListener;

    public ImageSourceDialog(Context context, ClickListener listener) {
        super(context, R.layout.common_image_source_dialog);
        // Assigned after super returns; this works because BaseDialog runs initContentView later,
        // from show or getView, and not from its constructor.
        mListener = listener;
    }

    @Override
    public void initContentView() {
        getView(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means a callback that opens the camera or another
                // screen starts after the popup and the dim are already gone.
                dismiss();
                if (mListener != null) {
                    mListener.onCamera();
                }
            }
        });
        getView(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onAlbum();
                }
            }
        });
        getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel();
                }
            }
        });
    }
}
