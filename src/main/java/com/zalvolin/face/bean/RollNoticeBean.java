/*
 * Rolling notice list where each entry formats itself as a one-line message about a phone seen
 * inside or outside the store.
 */
package com.zalvolin.face.bean;

import com.example.common.utils.ValueUtil;

import java.util.List;

// 分析提醒设置
public class RollNoticeBean {

    public List<RollNoticeListBean> rollNoticeList;

    public static class RollNoticeListBean {
        public String mobile;
        public String phone_name;
        public int minute;
        public int type;           // 1:店内 2店外',

        @Override
        public String toString() {
            // type 1 picks 店内 and 到店, any other value 店外 and 路过, and phone_name goes through
            // ValueUtil.null2Value with 未知手机 as fallback; type 2, phone_name X, mobile 138, minute
            // 5 gives 店外：X138，5分钟前路过.
            return String.format("%s：%s%s，%d分钟前%s", (type == 1) ? "店内" : "店外",
                    ValueUtil.null2Value(phone_name, "未知手机"), mobile, minute, (type == 1) ? "到店" : "路过");
        }
    }
}
