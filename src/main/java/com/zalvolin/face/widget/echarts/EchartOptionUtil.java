/*
 * Builds ECharts GsonOption objects for four charts: a bar trend, a pie share, a three-line
 * customer flow and a stacked two-bar visit chart. Three builders cache their option in a static
 * field. The first call constructs the full style and data, and each later call keeps that style
 * and only swaps in new arrays, so every setting except the data is fixed by the first call. The
 * pie builder makes a new option on every call. Because the cached options are shared static
 * objects, an option returned earlier changes when its builder is called again.
 */
package com.zalvolin.face.widget.echarts;

import com.github.abel533.echarts.AxisPointer;
import com.github.abel533.echarts.Grid;
import com.github.abel533.echarts.Label;
import com.github.abel533.echarts.Title;
import com.github.abel533.echarts.axis.AxisTick;
import com.github.abel533.echarts.axis.CategoryAxis;
import com.github.abel533.echarts.axis.ValueAxis;
import com.github.abel533.echarts.code.Orient;
import com.github.abel533.echarts.code.PointerType;
import com.github.abel533.echarts.code.SeriesType;
import com.github.abel533.echarts.code.Trigger;
import com.github.abel533.echarts.code.X;
import com.github.abel533.echarts.code.Y;
import com.github.abel533.echarts.data.LegendData;
import com.github.abel533.echarts.json.GsonOption;
import com.github.abel533.echarts.series.Bar;
import com.github.abel533.echarts.series.Line;
import com.github.abel533.echarts.series.Pie;
import com.github.abel533.echarts.style.ItemStyle;
import com.github.abel533.echarts.style.TextStyle;
import com.github.abel533.echarts.style.itemstyle.Normal;

import java.util.Arrays;

/**
 * echart options
 */

public class EchartOptionUtil {

    private static final String TAG = EchartOptionUtil.class.getSimpleName();

    /**
     * 各会员趋势
     */
    private static GsonOption trendOption;

    /**
     * The first call sets up a hidden value axis, a category axis from xAxis with zero-length
     * ticks aligned to the labels, and one bar series 15 wide. Later calls reuse that option and
     * replace only the x categories and the bar data, which pair up by index.
     */
    public static GsonOption getTrendBar(Object[] xAxis, Object[] yAxis) {
        if (trendOption == null) {
            trendOption = new GsonOption();
            //悬浮
            trendOption.tooltip().setTrigger(Trigger.axis);

            ValueAxis valueAxis = new ValueAxis();
            valueAxis.show(false);
            trendOption.yAxis(valueAxis);

            CategoryAxis categoryAxis = new CategoryAxis();
            AxisTick axisTick = new AxisTick();
            axisTick.alignWithLabel(true);
            axisTick.length(0);
            categoryAxis.axisTick(axisTick);
            categoryAxis.data(xAxis);
            trendOption.xAxis(categoryAxis);

            ItemStyle itemStyle = new ItemStyle();
            Normal normal = new Normal();
            normal.setColor("#359eff");
            itemStyle.normal(normal);
            // The item colour is set on the whole option rather than on the bar series.
            trendOption.setItemStyle(itemStyle);

            Bar bar = new Bar();
            bar.data(yAxis);
            bar.setBarWidth(15);
            trendOption.series(bar);
        } else {
            // Index 0 is always present because the first call added exactly one x axis and one
            // series.
            trendOption.xAxis().get(0).setData(Arrays.asList(xAxis));
            trendOption.series().get(0).setData(Arrays.asList(yAxis));
        }
        return trendOption;
    }

    /**
     * Built fresh on each call, so nothing carries over between pie charts. The same data array
     * feeds both the legend and the slices.
     */
    public static GsonOption getPieChartOptions(Object[] data) {
        GsonOption option = new GsonOption();
        Title title = new Title().text("客户等级占比").x(X.center);
        TextStyle textStyle = new TextStyle();
        textStyle.setColor("#8995a0");
        textStyle.setFontSize(17);
        textStyle.setFontWeight("normal");
        option.title(title).title().textStyle(textStyle);

        // In ECharts templates {b} is the item name and {c} its value, so tooltips read
        // name|value.
        option.tooltip().trigger(Trigger.item).formatter("{b}|{c}");
        option.legend().setOrient(Orient.horizontal);
        option.legend().y(Y.bottom);
        option.legend(data);
        option.setCalculable(true);
        // Six palette colours; with more than six slices ECharts cycles back through them.
        option.color("#3ec093", "#f7ad60", "#0091db", "#3bc1c3", "#ea5f5f", "#a858ef");

        Pie pie = new Pie();
        pie.type(SeriesType.pie).radius("50%").center("50%", "50%");
        //文字设置字号
        TextStyle labelStyle = new TextStyle();
        labelStyle.setFontSize(10);
        ((Label) pie.itemStyle().normal().label().show(true).formatter("{b}|{c}")).textStyle(labelStyle);
        pie.data(data);
        option.series(pie);
        return option;
    }

    /**
     * Caches for the two builders below, each null until its builder's first call.
     */
    private static GsonOption customerFlowOption, customerComingInfoOption;

    /**
     * The first call builds a grid with small margins, a value axis split into about 3 parts, and
     * a category axis from daysData. It also adds three filled line series in fixed order:
     * waiteData, livingData, normalData. Later calls replace data by series index 0, 1 and 2, so
     * that order must not change.
     */
    public static GsonOption getCustomerFlowOptions(Object[] daysData, Object[] waiteData, Object[] livingData, Object[] normalData) {
        if (customerFlowOption == null) {
            customerFlowOption = new GsonOption();
            Grid grid = new Grid();
            grid.top(10).bottom(20).left(40).right(20);
            customerFlowOption.grid(grid);
            customerFlowOption.tooltip().show(true).trigger(Trigger.axis);

            ValueAxis valueAxis = new ValueAxis();
            valueAxis.show(true);
            valueAxis.splitNumber(3);
            valueAxis.axisTick().show(false);
            valueAxis.splitLine().lineStyle().color("rgba(0,0,0,0.1)");
            customerFlowOption.yAxis(valueAxis);
            customerFlowOption.color("#5b84ff", "#29deb6", "#359eff");

            CategoryAxis categoryAxis = new CategoryAxis();
            categoryAxis.axisLine().onZero(false);
            // With boundaryGap off, the first and last points sit on the axis ends instead of
            // being centred in a band.
            categoryAxis.boundaryGap(false);
            categoryAxis.interval(7);
            categoryAxis.axisTick().show(false);
            categoryAxis.axisLine().lineStyle().color("#ccc").width(0);
            categoryAxis.axisLabel().interval("auto");
            categoryAxis.data(daysData);
            customerFlowOption.xAxis(categoryAxis);

            Line line1 = new Line();
            line1.name("流动客户");
            line1.itemStyle().normal().lineStyle().color("#5b84ff");
            // areaStyle fills the space under each line in that line's own colour.
            line1.itemStyle().normal().areaStyle().typeDefault().color("#5b84ff");
            line1.data(waiteData);

            Line line2 = new Line();
            line2.name("暂留客户");
            line2.itemStyle().normal().lineStyle().color("#29deb6");
            line2.itemStyle().normal().areaStyle().typeDefault().color("#29deb6");
            line2.data(livingData);

            Line line3 = new Line();
            line3.name("常驻客户");
            line3.itemStyle().normal().lineStyle().color("#359eff");
            line3.itemStyle().normal().areaStyle().typeDefault().color("#359eff");
            line3.data(normalData);

            // Series are appended, so their indexes follow this add order, which the else branch
            // relies on.
            customerFlowOption.series().add(line1);
            customerFlowOption.series().add(line2);
            customerFlowOption.series().add(line3);
        } else {
            customerFlowOption.xAxis().get(0).setData(Arrays.asList(daysData));
            customerFlowOption.series().get(0).setData(Arrays.asList(waiteData));
            customerFlowOption.series().get(1).setData(Arrays.asList(livingData));
            customerFlowOption.series().get(2).setData(Arrays.asList(normalData));
        }
        return customerFlowOption;
    }


    /**
     * Uses the same caching as the builders above, except that max is applied on every call. Below
     * 10 the y axis is capped at 10; otherwise the cap is cleared and ECharts scales to the data.
     * For example, max 4 gives an axis up to 10, while max 25 lets the axis grow to fit 25.
     */
    public static GsonOption getCustomerComingInfoOption(Object[] daysData, Object[] oldCustomerData, Object[] newCustomerData, int max) {
        if (customerComingInfoOption == null) {
            customerComingInfoOption = new GsonOption();
            Grid grid = new Grid();
            grid.top(50).bottom(20).left(40).right(20);
            customerComingInfoOption.grid(grid);
            customerComingInfoOption.title("人数");
            customerComingInfoOption.title().textStyle().fontSize(12).color("#333333").fontWeight(300);


            // Legend entries use the series names so ECharts links each entry to its bar series;
            // icon rect draws square markers.
            LegendData legendData1 = new LegendData("老顾客");
            legendData1.icon("rect");
            LegendData legendData2 = new LegendData("新顾客");
            legendData2.icon("rect");
            Object[] legendDatas = {
                    legendData1, legendData2
            };
            customerComingInfoOption.legend().x(X.right);
            customerComingInfoOption.legend().data(legendDatas);

            //鼠标放上去参考线
            AxisPointer axisPointer = new AxisPointer();
            axisPointer.type(PointerType.line);
            customerComingInfoOption.tooltip().axisPointer(axisPointer);

            customerComingInfoOption.tooltip().show(true).trigger(Trigger.axis);

            ValueAxis valueAxis = new ValueAxis();
            valueAxis.show(true);
            if (max < 10) {
                valueAxis.max(10);
            } else {
                valueAxis.max(null);
            }
            valueAxis.axisTick().show(false);
            valueAxis.splitLine().lineStyle().color("rgba(0,0,0,0.1)");
            customerComingInfoOption.yAxis(valueAxis);
            customerComingInfoOption.color("#243b75", "#b92c25");

            CategoryAxis categoryAxis = new CategoryAxis();
            categoryAxis.axisTick().show(false);
            categoryAxis.axisLabel().interval("auto");
            categoryAxis.data(daysData);
            categoryAxis.splitLine().show(true);
            categoryAxis.splitLine().lineStyle().color("rgba(0,0,0,0.1)");
            customerComingInfoOption.xAxis(categoryAxis);

            Bar line1 = new Bar();
            line1.name("老顾客");
            // Both bars share one stack name, so each day's new-customer bar is drawn on top of
            // the old-customer bar.
            line1.stack("人数");
            line1.itemStyle().normal().areaStyle().typeDefault().color("#243b75");
            line1.barWidth(7);
            line1.data(oldCustomerData);

            Bar line2 = new Bar();
            line2.name("新顾客");
            line2.stack("人数");
            line2.itemStyle().normal().areaStyle().typeDefault().color("#b92c25");
            line2.barWidth(7);
            line2.data(newCustomerData);

            customerComingInfoOption.series().add(line1);
            customerComingInfoOption.series().add(line2);
        } else {
            // Applied again here because the axis cap is the only setting that follows the current
            // data.
            if (max < 10) {
                customerComingInfoOption.yAxis().get(0).max(10);
            } else {
                customerComingInfoOption.yAxis().get(0).max(null);
            }
            customerComingInfoOption.xAxis().get(0).setData(Arrays.asList(daysData));
            // Index 0 is the old-customer series and index 1 the new-customer series, matching the
            // add order above.
            customerComingInfoOption.series().get(0).setData(Arrays.asList(oldCustomerData));
            customerComingInfoOption.series().get(1).setData(Arrays.asList(newCustomerData));
        }
        return customerComingInfoOption;
    }

}
