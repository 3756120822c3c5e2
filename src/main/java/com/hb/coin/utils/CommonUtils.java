/*
 * Helpers for prices and currency. getJd builds a ladder of decimal steps for a selector. getRate
 * resolves the selected fiat currency's rate from the cached currency list and, as a side effect,
 * stores that rate and symbol in AppConfigUtils. getNumber pulls the first digit run out of a
 * string.
 */
package com.hb.coin.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hb.coin.api.response.CurrencyAllEntity;
import com.hb.coin.entity.SelectEntity;
import com.module.common.utils.AppConfigUtils;
import com.module.common.utils.BigDecimalUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {
    public static String JyCode = "YOUR_CAPTCHA_ID";

    /**
     * Builds length entries, starting at the smallest step for the precision, with each later
     * entry ten times the previous one; legalPrecision 2 and length 4 give the values 0.01, 0.1, 1
     * and 10. A length of 1 or less yields only the first entry.
     */
    public static List<SelectEntity> getJd(int legalPrecision, int length) {
        StringBuilder stDoubl = new StringBuilder();
        List<SelectEntity> mList = new ArrayList<>();
        // Precision 0 starts at "0", and multiplying zero keeps every later entry at zero.
        if (legalPrecision == 0) {
            stDoubl.append("0");
        } else {
            stDoubl.append("0.");
            for (int i = 1; i < legalPrecision; i++) {
                stDoubl.append("0");
            }
            stDoubl.append("1");
        }
        SelectEntity selectEntity = new SelectEntity();
        selectEntity.setName(stDoubl.toString());
        mList.add(selectEntity);

        String format = stDoubl.toString();

        for (int i = 1; i < length; i++) {
            SelectEntity mSelectEntity = new SelectEntity();

            format = BigDecimalUtils.INSTANCE.mul(format, "10", -1, 2);

            if (Double.parseDouble(format) >= 1) {
                // Values of at least 1 go through Integer.parseInt, which needs the product string
                // to have no fraction part.
                mSelectEntity.setName(Integer.parseInt(format) + "");
            } else {
                mSelectEntity.setName(format);
            }
            mList.add(mSelectEntity);
        }
        return mList;
    }

    //获取汇率
    //若为非USDT则获取当前所选货币汇率 否则使用USDT默认汇率
    public static String getRate() {
        if (!"USDT".equals(AppConfigUtils.INSTANCE.getCurrency())) {
            String result = AppConfigUtils.INSTANCE.getCurrencyAll();
            // The anonymous TypeToken subclass keeps the List<CurrencyAllEntity> generic type,
            // which Gson needs to build typed entries.
            Type type = new TypeToken<List<CurrencyAllEntity>>() {
            }.getType();
            Gson gson = new Gson();
            List<CurrencyAllEntity> listEntity = gson.fromJson(result, type);

            CurrencyAllEntity currencyAllEntity = null;
            for (CurrencyAllEntity item : listEntity) {
                if (item.getFullName().equals(AppConfigUtils.INSTANCE.getCurrency())) {
                    currencyAllEntity = item;
                    break;
                }
            }
            // With no match it falls back to USDT at rate "1", so the rate and symbol are always
            // stored.
            if (currencyAllEntity == null) {
                currencyAllEntity = new CurrencyAllEntity();
                currencyAllEntity.setRate("1");
                currencyAllEntity.setFullName("USDT");
                currencyAllEntity.setSymbol("₮");
            }

            AppConfigUtils.INSTANCE.setCurrencyRate(Double.parseDouble(currencyAllEntity.getRate()));
            AppConfigUtils.INSTANCE.setCurrencySymbol(currencyAllEntity.getSymbol());
            return currencyAllEntity.getRate();
        } else {
            AppConfigUtils.INSTANCE.setCurrencyRate(1.0);
            AppConfigUtils.INSTANCE.setCurrencySymbol("₮");
            return "1";
        }

    }

    /**
     * Returns the first run of digits, e.g. "12.5x" gives "12", or "" when there are none.
     */
    public static String getNumber(String jd) {
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(jd);
        if (matcher.find()) {
            return matcher.group();
        }
        return "";
    }
}
