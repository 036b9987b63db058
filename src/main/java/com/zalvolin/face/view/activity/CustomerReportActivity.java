/*
 * Shows a shop's customer report for one day, yesterday by default, and lets the user pick another
 * day or save the report as an image. init derives the pickable range from the machine's creation
 * time to today. initView builds the list and a date picker bounded by that range. initData asks
 * the presenter for the report, which arrives through fillCustomerReportInfo and fills the
 * adapter. Choosing a date clears the list and requests again. The share button renders the title
 * bar and the scroll content to bitmaps, stacks them, and writes a PNG to external storage.
 */
package com.zalvolin.face.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.common.adapter.recycler.layout_manager.CustomLinearLayoutManager;
import com.example.common.shopapp.ShopInfoBean;
import com.example.common.utils.DrawableUtil;
import com.example.common.utils.TimeUtil;
import com.example.common.utils.ViewUtil;
import com.example.common.widget.ObservableNestedScrollView;
import com.example.common.widget.TitleBarView;
import com.zalvolin.face.R;
import com.zalvolin.face.adapter.CustomerReportAdapter;
import com.zalvolin.face.bean.CustomerReportInfoBean;
import com.zalvolin.face.bean.MachineBean;
import com.zalvolin.face.consts.CommonTimeConst;
import com.zalvolin.face.presenter.ICustomerReportPresenter;
import com.zalvolin.face.presenter.impl.CustomerReportPresenter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@Route(path = "/app/activity/customer_report")
public class CustomerReportActivity extends com.example.common.view.activity.BaseActivity<CustomerReportPresenter> implements ICustomerReportPresenter.IView {
        /**
         * Injected from the intent; its create_time, read as epoch milliseconds, sets the earliest
         * day the picker allows.
         */
        @Autowired
        MachineBean machine;
        @Autowired
        ShopInfoBean shop;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.scrollview_customer_report)
    ObservableNestedScrollView scrollView;
    private TimePickerView mTimePickerView;
    /**
     * Picker bounds: the machine's creation day and today, each passed through
     * TimeUtil.setCalendarZero.
     */
    private Calendar rangeStart;
    private Calendar rangeEnd;
    /**
     * Filled with the store and nearby customer counts when report data arrives.
     */
    String shareDesc;
    /**
     * reportDate and reportDateCalendar describe the same selected day; the picker callback
     * updates both together.
     */
    private long reportDate;
    private Calendar reportDateCalendar;
    CustomerReportAdapter mAdapter;
    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();
    }

    @Override
    protected CustomerReportPresenter createPresenter() {
        return new CustomerReportPresenter(this);
    }

    @Override
    protected void init() {
        super.init();
        rangeStart = Calendar.getInstance();
        rangeStart.setTimeInMillis(machine.create_time);
        TimeUtil.setCalendarZero(rangeStart);
        rangeEnd = Calendar.getInstance();
        Log.i(TAG,"1"+"rangeEnd"+rangeEnd.toString());
        TimeUtil.setCalendarZero(rangeEnd);
        Log.i(TAG,"date"+"5");
        Log.i(TAG,"rangeStart"+rangeStart.toString());
        Log.i(TAG,"2"+"rangeEnd"+rangeEnd.toString());
        reportDateCalendar = Calendar.getInstance();
        TimeUtil.setCalendarZero(reportDateCalendar);
        // One calendar day is subtracted after the reset, so on a 10th the default report day is
        // the 9th.
        reportDateCalendar.add(Calendar.DATE,-1);
        reportDate = reportDateCalendar.getTimeInMillis();
        Log.i(TAG,"reportDate"+reportDateCalendar.toString());
        // shop must be non-null here, because its name is read directly.
        tvShopName.setText(shop.shop_name);//店铺名称


    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_customer_report;
    }

    @Override
    protected void initView() {
        super.initView();
        mAdapter = new CustomerReportAdapter( this);
        mRecyclerView.setLayoutManager(new CustomLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The list sits inside the nested scroll view, so its own scrolling is turned off and the
        // outer view scrolls.
        mRecyclerView.setNestedScrollingEnabled(false);//不滚动
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration(){
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each item gets 15dp of space below it.
                outRect.bottom = ViewUtil.dp2px( CustomerReportActivity.this,15);// item的距离
            }
        });
        mRecyclerView.setAdapter( mAdapter);
        // Shows the report day in a year-month-day pattern built from the CommonTimeConst
        // placeholders; tapping the title opens the picker (see initEvent).
        titleBar.setTitleText(TimeUtil.long2Str(reportDate, String.format("%s年%s月%s日", CommonTimeConst.YEAR, CommonTimeConst.MONTH, CommonTimeConst.DAY)));
        titleBar.getTitleView().setCompoundDrawablePadding( ViewUtil.dp2px( this, 5));
        Drawable drawable = ContextCompat.getDrawable(this,R.drawable.down2);
        // setCompoundDrawables uses the drawable's own bounds, so the arrow is sized to 14x7 dp
        // before it is attached.
        DrawableUtil.resize(drawable, ViewUtil.dp2px( this,14), ViewUtil.dp2px( this,7));
        titleBar.getTitleView().setCompoundDrawables(null, null, drawable, null);//TitleBar上的向下箭头
        mTimePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked day replaces the report day, the old items are cleared, and that
                // day's report is requested.
                reportDate = date.getTime();
                reportDateCalendar.setTimeInMillis(reportDate);
                titleBar.setTitleText(TimeUtil.long2Str(reportDate, String.format("%s年%s月%s日",CommonTimeConst.YEAR,CommonTimeConst.MONTH,CommonTimeConst.DAY)));
                mAdapter.removeAll();
                mPresenter.getCustomerReportInfo(shop.shop_id, reportDate);

            }
        })
                .setType(new boolean[]{true,true,true,false,false,false})
                .setLabel("年","月","日","","","")
                .setTitleBgColor(Color.WHITE)
                .setCancelColor( ContextCompat.getColor( this, R.color.common_app_text3))
                .setSubCalSize(18)
                .setDate(reportDateCalendar)
                .setRangDate(rangeStart, rangeEnd)
                .setSubmitText("完成")
                .setSubCalSize(18)
                .setSubmitColor(ContextCompat.getColor( this, R.color.common_app_gradient1))
                .setTextColorCenter( ContextCompat.getColor( this, R.color.common_app_text1))
                .setContentTextSize(15)
                .build();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        titleBar.setOnClickListener(new TitleBarView.OnClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
            }
        });
        titleBar.getTitleView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap on the title text shows the same picker instance built in initView.
                mTimePickerView.show();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The first request uses the default day set in init, so init must have run first.
        mPresenter.getCustomerReportInfo(shop.shop_id, reportDate);

    }
    @Override
    public void fillCustomerReportInfo(CustomerReportInfoBean reportInfoBean) {
        mAdapter.set(reportInfoBean.reportInfos);
        Log.i(TAG,"pie 到店"+reportInfoBean.reportInfos.get(0).pieDataList.get(0).value);
        // For example, counts of 12 and 340 give 店内顾客12人，周边人流340人.
        shareDesc = String.format("店内顾客%d人，周边人流%d人", reportInfoBean.comeCustomerCount, reportInfoBean.nearbyCustomerCount);
    }

    @OnClick(R.id.btn_share)
    void btnShareClick(){
        save();
    }

    /**
     * The bitmap is as wide as the scroll view and as tall as the title bar, with a white
     * background. RGB_565 has no alpha channel.
     */
    private  Bitmap transformView2Bitmap(TitleBarView view) {
        int titlebarHeight = 0;
        titlebarHeight += view.getHeight();
        height += titlebarHeight;
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(),titlebarHeight,
                Bitmap.Config. RGB_565);
        Canvas canvas = new Canvas( bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.setBitmap(bitmap);
        view.draw(canvas);
        return bitmap;
    }
    /**
     * Shared by all instances; each capture adds the height it drew.
     */
    static int height = 0;

    private Bitmap transformView2Bitmap(ObservableNestedScrollView view) {

        int viewHeight = 0;
        // The bitmap height is the sum of the child heights, not the visible height of the view.
        // For example, one 2400px child in a 1200px-tall view gives a 2400px bitmap. If every
        // child has height 0, createBitmap throws IllegalArgumentException.
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i).getHeight()!=0){
            viewHeight += view.getChildAt(i).getHeight();
        }}
        height += viewHeight;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),viewHeight,
                Bitmap.Config. RGB_565);
        Canvas canvas = new Canvas( bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.setBitmap(bitmap);
        view.draw(canvas);
        return bitmap;
    }
    private Bitmap mergeBitmap(Bitmap firstBitmap, Bitmap secondBitmap) {

        // Stacks the first bitmap above the second. The width is the wider of the two and the
        // height is their sum, so 1080x150 and 1080x2400 give 1080x2550. Any area that neither
        // bitmap covers stays white.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(firstBitmap.getWidth(),
                secondBitmap.getWidth()),
                firstBitmap.getHeight() + secondBitmap.getHeight(),
                Bitmap.Config. RGB_565);
        Canvas canvas = new Canvas( bitmap);

        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap( firstBitmap, 0,
                0, null);
        canvas.drawBitmap( secondBitmap, 0,
                firstBitmap.getHeight(), null);

        return bitmap;
    }
        /**
         * Share saves the title bar and the full report as one image. An IOException is only
         * logged; a file that could not be written is reported.
         */
        private void save(){
        try {
            // The title bar is captured first so that it ends up at the top of the merged image.
            Bitmap titleBarBitmap = transformView2Bitmap(titleBar);
            Bitmap scrollViewBitmap = transformView2Bitmap(scrollView);
            Bitmap merge = mergeBitmap(titleBarBitmap,scrollViewBitmap);
            // 2 is the only success code saveImageToGallery returns.
            if (saveImageToGallery(merge) != 2) {
                Toast.makeText(CustomerReportActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public int saveImageToGallery(Bitmap bmp) throws IOException {
        // The image goes into a folder named after the shop name shown in tvShopName, directly
        // under the external storage root.
        String filePath = Environment.getExternalStorageDirectory()
                .getAbsolutePath();
        String Name = tvShopName.getText().toString();
        // 首先保存图片
        File appDir = new File(filePath, Name);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }

        long currentTimeMillis = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = sdf.format(new Date(currentTimeMillis));
        // The file name is the shop name followed by the save time in parentheses, as
        // Name(yyyy-MM-dd HH:mm:ss).png.
        String fileName = tvShopName.getText().toString()+new StringBuilder("(").append(date).append(").png").toString();
        File file = new File(appDir, fileName);
        if (file.exists()) {
            file.createNewFile();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bmp.compress( Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            // The media scanner broadcast makes the new file show up in gallery apps.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.fromFile(new File(file.getPath())));
            sendBroadcast(intent);
            Toast.makeText(CustomerReportActivity.this, "保存成功！", Toast.LENGTH_SHORT).show();
            return 2;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only when opening, writing or flushing the file threw an IOException.
        return -1;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
