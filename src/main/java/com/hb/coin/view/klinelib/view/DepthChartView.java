package com.hb.coin.view.klinelib.view;

import android.content.Context;
import android.util.AttributeSet;

import com.hb.coin.view.klinelib.model.MarketDepthPercentItem;
import com.ixrenix.chart.DepthView;
import com.ixrenix.chart.model.DeepVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Depth chart of the order book, drawn by the chart module's DepthView: bids on the left, asks
 * on the right, each point the amount summed from the best price outwards.
 */
public class DepthChartView extends DepthView {
    private List<DeepVo> buyList = new ArrayList<>();
    private List<DeepVo> sellList = new ArrayList<>();

    public DepthChartView(Context context) {
        super(context);
    }

    public DepthChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBuyDataList(List<MarketDepthPercentItem> list) {
        buyList = toDeep(list, true);
        Collections.reverse(buyList);
        setDepthViewData(buyList, sellList);
    }

    public void setSellDataList(List<MarketDepthPercentItem> list) {
        sellList = toDeep(list, false);
        setDepthViewData(buyList, sellList);
    }

    /**
     * Levels from the best price outwards (bids high to low, asks low to high), amounts summed.
     */
    private static List<DeepVo> toDeep(List<MarketDepthPercentItem> list, boolean isBid) {
        List<MarketDepthPercentItem> levels = new ArrayList<>(list);
        levels.sort((a, b) -> isBid ? Double.compare(b.getPrice(), a.getPrice()) : Double.compare(a.getPrice(), b.getPrice()));
        double total = 0;
        for (MarketDepthPercentItem item : levels) {
            total += item.getAmount();
        }
        List<DeepVo> result = new ArrayList<>();
        double sum = 0;
        for (MarketDepthPercentItem item : levels) {
            sum += item.getAmount();
            result.add(new DeepVo((float) item.getPrice(), plain(item.getPrice()), (float) sum, plain(sum),
                    total > 0 ? (float) (sum / total) : 0, isBid));
        }
        return result;
    }

    private static String plain(double v) {
        return BigDecimal.valueOf(v).stripTrailingZeros().toPlainString();
    }
}
