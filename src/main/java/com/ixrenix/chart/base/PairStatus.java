/*
 * Holds one trading pair's market snapshot and listing settings as mutable public fields, and
 * exposes them through the ICoinVo, Findable and EditCollectIsSelected views. Display helpers
 * derive coin names from the underscore-separated pair code and fall back to defaults for missing
 * precisions and prices. They format max, min and volume figures through CommonUtil. The pair code
 * alone sets identity for equals, hashCode and getFindKey. A bit mask in source records which
 * origins have filled the object, and the Parcelable code copies most fields in one fixed order.
 */
package com.ixrenix.chart.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortato.exchange.arch.provider.model.LegalInfo;
import com.tortato.exchange.transaction.provider.model.EditCollectIsSelected;
import com.ixrenix.chart.base.model.Findable;
import com.ixrenix.chart.base.model.ICoinVo;
import com.zenrorel.arch.utils.NumberUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * 交易对协议
 */
public class PairStatus implements Findable, Parcelable, ICoinVo, Cloneable, EditCollectIsSelected {

    public static final String BTC = "BTC";
    public static final String ETH = "ETH";
    public static final String USDT = "USDT";

    public static final int PAIR_STATUS = 10;

    /**
     * An underscore-separated code such as "BTC_USDT". It is the identity used by equals,
     * hashCode, getFindKey and getId, and the text that getFirstName, getSecondName and getName
     * split or rewrite.
     */
    public String pair;
    public String currentPrice;
    public double currentPriceLegal;
    public String currentPriceLegalFormat;
    public double firstPriceToday;
    public double lastPrice;
    public String maxPrice, maxPriceFormat;
    public String minPrice, minPriceFormat;
    public String totalAmount, totalAmountFormat;
    public double priceChangeSinceToday;
    public String priceChangeSinceFormat;
    public long statDate;
    public boolean is_dear;
    //币对/   例如收藏的pairname    是小币/大币
    public String pairName;
    /**
     * May be null; getPercent uses only the first entry as the price precision and defaults to 4.
     */
    public int[] supportingPrecisionList;//币对小数位精度

    /**
     * Nullable; getAmountPercent falls back to 4 when it is null, and the parcel code writes a
     * presence byte before it.
     */
    public Integer amountPrecision = 4;//数量小数位位数，默认为4

    public boolean isHighRisk;// 是否高风险币对
    public boolean futures;
    private List<String> tags;

    public long beginTime;

    public String websiteUrl; //官方网站
    public String miningConfig; //挖矿公式
    public boolean highRisk;
    public int areaType; //区域类型

    public int orderNo;

    /**
     * 交易对类型，如 INDEX 价格指数
     */
    public String tradeSet;

    public boolean oca;

    /**
     * 交易对图标
     */
    public String icon;

    public double transactionAmount;//24H交易额

    public String openPriceFmt;
    public boolean etfStatus;

    public String rateDirection;
    public long onlineTime;

    //来源标志
    public static final int FROM_SOCKET = 0x1;
    public static final int FROM_CONFIG_API = 0x10;

    public static final int FROM_SOCKET_INDEX = 0x100;
    /**
     * Bit mask of the FROM_ flags. For example, addFrom(FROM_SOCKET) then
     * addFrom(FROM_SOCKET_INDEX) leaves 0x101, and from(FROM_CONFIG_API) stays false until that
     * bit is added; clearFrom resets the mask to 0.
     */
    public int source;

    public LegalInfo legalInfo;//法币信息

    /**
     * Starts as "0.00" until set, and getPriceFormat returns it as is.
     */
    public String currentPriceFormat = "0.00";

    /**
     * Selection state for collection editing; it is not written to the parcel.
     */
    public boolean isSelected;

    public PairStatus() {
    }

    public void setCurrentPriceLegal(double currentPriceLegal) {
        this.currentPriceLegal = currentPriceLegal;
    }

    public double getCurrentPriceLegal() {
        return this.currentPriceLegal;
    }

    public double getFirstPriceToday() {
        return firstPriceToday;
    }

    public double getLastPrice() {
        return lastPrice;
    }

    /**
     * Copies the array into a new boxed list on every call, so editing the list leaves the field
     * alone; a null array gives an empty immutable list.
     */
    public List<Integer> getSupportingPrecisionList() {
        if (supportingPrecisionList == null)
            return Collections.emptyList();
        List<Integer> arrayList = new ArrayList<>();
        for (int i : supportingPrecisionList) {
            arrayList.add(i);
        }
        return arrayList;
    }

    /**
     * Returns the field array itself, so writing to it changes this object; a null field gives a
     * fresh empty array.
     */
    public int[] getSupportingPrecisionArray() {
        if (supportingPrecisionList == null)
        return new int[0];
        return supportingPrecisionList;
    }

    public void setSupportingPrecisionList(int[] supportingPrecisionList) {
        this.supportingPrecisionList = supportingPrecisionList;
    }

    /**
     * Gives the first precision entry, or 4 when the array is null or empty; for example, {2, 4,
     * 6} gives 2.
     */
    public int getPercent() {
        List<Integer> percent = getSupportingPrecisionList();
        return !percent.isEmpty() ? supportingPrecisionList[0] : 4;
    }

    public List<String> getTags() {
        if (tags == null) return Collections.emptyList();
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public int getAmountPercent() {
        return amountPrecision == null ? 4 : amountPrecision;
    }

    public void setAmountPrecision(Integer amountPrecision) {
        this.amountPrecision = amountPrecision;
    }

    public void setPair(String pair) {
        this.pair = pair;
    }

    public double getTransactionAmount() {
        return transactionAmount;
    }

    /**
     * The float argument is widened to double on assignment.
     */
    public void setTransactionAmount(float transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public String getPair() {
        return pair;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    /**
     * A null price reads as "0" here, while getPrice returns the raw field, which may be null.
     */
    public String getCurrentPrice() {
        return Objects.toString(currentPrice, "0");
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    /**
     * Formats the raw totalAmount string on every call, unlike getVolume24Format, which returns
     * the stored totalAmountFormat.
     */
    public String getTotalAmountFromat() {
        return CommonUtil.pairFormatAmountKM(NumberUtils.createNumber(totalAmount));
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;

    }

    /**
     * Parses the text, and when createDouble yields null the change is stored as 0.
     */
    public void setPriceChangeSinceToday(String priceChangeSinceToday) {
        Double d = NumberUtils.createDouble(priceChangeSinceToday);
        this.priceChangeSinceToday = d == null ? 0 : d;
    }

    public double getPriceChangeSinceToday() {
        return priceChangeSinceToday;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares supportingPrecisionList, tags and
     * legalInfo with this object.
     */
    @Override
    public PairStatus clone() throws CloneNotSupportedException {
        return (PairStatus) super.clone();
    }


    @Override
    public String toString() {
        return "PairStatus{" +
                "pair='" + pair + '\'' +
                ", currentPrice=" + currentPrice +
                ", currentPriceCNY=" + currentPriceLegal +
                ", firstPriceToday=" + firstPriceToday +
                ", lastPrice=" + lastPrice +
                ", maxPrice=" + maxPrice +
                ", minPrice=" + minPrice +
                ", totalAmount=" + totalAmount +
                ", priceChangeSinceToday=" + priceChangeSinceToday +
                ", statDate=" + statDate +
                ", is_dear=" + is_dear +
                ", pairName='" + pairName + '\'' +
                ", supportingPrecisionList=" + Arrays.toString(supportingPrecisionList) +
                ", amountPrecision=" + amountPrecision +
                ", isHighRisk=" + isHighRisk +
                ", futures=" + futures +
                ", beginTime=" + beginTime +
                ", websiteUrl='" + websiteUrl + '\'' +
                ", miningConfig='" + miningConfig + '\'' +
                ", highRisk=" + highRisk +
                ", areaType=" + areaType +
                ", orderNo=" + orderNo +
                ", oca=" + oca +
                ", icon='" + icon + '\'' +
                ", tradeSet='" + tradeSet + '\'' +
                '}';
    }

    /**
     * Identity is the pair code alone, so two snapshots of one pair with different prices are
     * equal, and two objects whose pair is null are also equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PairStatus)) return false;

        PairStatus that = (PairStatus) o;

        return Objects.equals(pair, that.pair);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(pair);
    }

    public static final String INDEX = "INDEX";

    @Override
    public List<String> getPairTags() {
        if (tags == null)
            return Collections.emptyList();
        return tags;
    }

    @Override
    public LegalInfo getLegalInfo() {
        return legalInfo;
    }

    @Override
    public void setLegalInfo(LegalInfo legalInfo) {
        this.legalInfo = legalInfo;
    }

    /**
     * Returns the part before the first underscore when the split gives at least two parts, so
     * "BTC_USDT" gives "BTC". A null pair, a code with no underscore, or "BTC_" (whose trailing
     * empty part split drops) gives "".
     */
    @Override
    public String getFirstName() {
        if (pair != null) {
            String[] s = pair.split("_");
            if (s != null && s.length > 1) {
                return s[0];
            }
        }
        return "";
    }

    /**
     * Returns the second split part under the same two-part rule, so "A_B_C" gives "B" and a code
     * with no underscore gives "".
     */
    @Override
    public String getSecondName() {
        if (pair != null) {
            String[] s = pair.split("_");
            if (s != null && s.length > 1) {
                return s[1];
            }
        }
        return "";
    }

    public void setTradeSet(String tradeSet) {
        this.tradeSet = tradeSet;
    }

    /**
     * A change of exactly zero counts as down.
     */
    public boolean isDown(){
        return priceChangeSinceToday <= 0;
    }

    @Override
    public Object getFindKey() {
        return pair;
    }

    /**
     * String.valueOf turns a null minPrice into the text "null"; the format getters below treat
     * that text like a missing value.
     */
    @Override
    public String getMinPrice() {
        return String.valueOf(minPrice);
    }

    @Override
    public String getPriceFormat() {
        return currentPriceFormat;
    }


    public void setCurrentPriceLegalFormat(String currentPriceLegalFormat) {
        this.currentPriceLegalFormat = currentPriceLegalFormat;
    }

    @Override
    public String getCnyPriceFormat() {
        return currentPriceLegalFormat;
    }

    @Override
    public float getRiseFallAmount() {
        return (float) priceChangeSinceToday;
    }

    @Override
    public String getRiseFallAmountFormat() {
        return priceChangeSinceFormat;
    }

    @Override
    public int getAmountPrecision() {
        return getAmountPercent();
    }

    /**
     * Parses totalAmount on every call; when createDouble yields null the volume reads as 0.
     */
    @Override
    public double getVolume24() {
        Double d = NumberUtils.createDouble(totalAmount);
        return d == null ? 0 : d;
    }

    @Override
    public String getVolume24Format() {
        return totalAmountFormat;
    }

    public boolean isEtfStatus() {
        return etfStatus;
    }
    @Override
    public double getDealValue24() {
        return transactionAmount;
    }

    @Override
    public String getDealValue24Format() {
        return CommonUtil.pairFormatAmountKM(transactionAmount);
    }

    @Override
    public String getTradeSet() {
        return tradeSet;
    }

    @Override
    public String getUnit() {
        return getFirstName();
    }

    @Override
    public String getId() {
        return pair;
    }

    /**
     * Returns COIN_CONTRACT for every instance, whatever its fields hold.
     */
    @Override
    public CoinProducer getProducer() {
        return CoinProducer.COIN_CONTRACT;
    }

    /**
     * Replaces every underscore with a slash, so "BTC_USDT" becomes "BTC/USDT"; pair must not be
     * null, since a method is called on it.
     */
    @Override
    public String getName() {
        return pair.replaceAll("_", "/");
    }

    @Override
    public String getPrice() {
        return currentPrice;
    }

    @Override
    public int getPricePrecision() {
        return getPercent();
    }

    @Override
    public String getMaxPrice() {
        return String.valueOf(maxPrice);
    }

    /**
     * Returns an empty string for a missing max price or the literal text "null"; otherwise it
     * parses the price and passes 0 and getPercent() to formatNumberNoGroup.
     */
    @Override
    public String getMaxPriceFormat() {
       if (maxPrice == null || "null".equalsIgnoreCase(maxPrice)){
           return "";
       }
       return CommonUtil.formatNumberNoGroup(NumberUtils.createNumber(maxPrice),0,getPercent());
    }

    @Override
    public String getMinPriceFormat() {
        if (minPrice == null || "null".equalsIgnoreCase(minPrice)){
            return "";
        }
        return CommonUtil.formatNumberNoGroup(NumberUtils.createNumber(minPrice),0,getPercent());
    }

    /**
     * True when any bit of isFrom is set in source; with source 0x101, from(0x1) is true and
     * from(0x10) is false.
     */
    public boolean from(int isFrom) {
        int or = source & isFrom;
        return or != 0;
    }

    /**
     * ORs the flag in, so adding the same flag twice changes nothing.
     */
    public void addFrom(int from) {
        this.source = from | this.source;
    }

    public void clearFrom() {
        this.source = 0;
    }

    /**
     * True when the etfStatus flag is set or when CommonUtil.isEtpCoin accepts the base coin name;
     * both are evaluated on every call.
     */
    @Override
    public boolean isEtp() {
        boolean isEtpCoin = etfStatus;
        boolean s = CommonUtil.isEtpCoin(getFirstName());
        isEtpCoin = isEtpCoin || s;
        return isEtpCoin;
    }

    public String getLegalUnit() {
        return legalInfo == null ? null : legalInfo.getUnit();
    }


    @Override
    public boolean isEditCollectSelected() {
        return isSelected;
    }

    @Override
    public void setEditCollectSelected(boolean select) {
        isSelected = select;
    }

    @Override
    public String getExchangeCoin() {
        return getFirstName();
    }

    @Override
    public String getAnchoredCoin() {
        // Puts a slash before the quote coin, giving "/USDT" for "BTC_USDT", and a bare "/" for a
        // pair without an underscore.
        return "/" + getSecondName();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the Parcel constructor exactly, because a Parcel stores no
     * field names. openPriceFmt, rateDirection and isSelected are not written, so they come back
     * at their defaults.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pair);
        dest.writeString(this.currentPrice);
        dest.writeDouble(this.currentPriceLegal);
        dest.writeDouble(this.firstPriceToday);
        dest.writeDouble(this.lastPrice);
        dest.writeString(this.maxPrice);
        dest.writeString(this.minPrice);
        dest.writeString(this.totalAmount);
        dest.writeDouble(this.priceChangeSinceToday);
        dest.writeLong(this.statDate);
        dest.writeByte(this.is_dear ? (byte) 1 : (byte) 0);
        dest.writeString(this.pairName);
        dest.writeIntArray(this.supportingPrecisionList);
        // A presence byte, 0 for null and 1 followed by the int, keeps a null precision distinct
        // from any number.
        if (this.amountPrecision == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.amountPrecision);
        }
        dest.writeByte(this.isHighRisk ? (byte) 1 : (byte) 0);
        dest.writeByte(this.futures ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.tags);
        dest.writeLong(this.beginTime);
        dest.writeString(this.websiteUrl);
        dest.writeString(this.miningConfig);
        dest.writeByte(this.highRisk ? (byte) 1 : (byte) 0);
        dest.writeInt(this.areaType);
        dest.writeInt(this.orderNo);
        dest.writeByte(this.oca ? (byte) 1 : (byte) 0);
        dest.writeString(this.icon);
        dest.writeString(this.tradeSet);
        dest.writeDouble(this.transactionAmount);
        dest.writeString(this.currentPriceFormat);
        dest.writeString(this.currentPriceLegalFormat);
        dest.writeString(this.minPriceFormat);
        dest.writeString(this.maxPriceFormat);
        dest.writeString(this.priceChangeSinceFormat);
        dest.writeString(this.totalAmountFormat);
        dest.writeByte(this.etfStatus ? (byte) 1 : (byte) 0);
        dest.writeLong(this.onlineTime);
        dest.writeInt(this.source);
        dest.writeParcelable(this.legalInfo, flags);
    }

    /**
     * Field initializers run before this body and the reads then overwrite them, so a written null
     * amountPrecision or currentPriceFormat comes back as null rather than 4 or "0.00".
     */
    protected PairStatus(Parcel in) {
        this.pair = in.readString();
        this.currentPrice = in.readString();
        this.currentPriceLegal = in.readDouble();
        this.firstPriceToday = in.readDouble();
        this.lastPrice = in.readDouble();
        this.maxPrice = in.readString();
        this.minPrice = in.readString();
        this.totalAmount = in.readString();
        this.priceChangeSinceToday = in.readDouble();
        this.statDate = in.readLong();
        this.is_dear = in.readByte() != 0;
        this.pairName = in.readString();
        this.supportingPrecisionList = in.createIntArray();
        if (in.readByte() == 0) {
            this.amountPrecision = null;
        } else {
            this.amountPrecision = in.readInt();
        }
        this.isHighRisk = in.readByte() != 0;
        this.futures = in.readByte() != 0;
        this.tags = in.createStringArrayList();
        this.beginTime = in.readLong();
        this.websiteUrl = in.readString();
        this.miningConfig = in.readString();
        this.highRisk = in.readByte() != 0;
        this.areaType = in.readInt();
        this.orderNo = in.readInt();
        this.oca = in.readByte() != 0;
        this.icon = in.readString();
        this.tradeSet = in.readString();
        this.transactionAmount = in.readDouble();
        this.currentPriceFormat = in.readString();
        this.currentPriceLegalFormat = in.readString();
        this.minPriceFormat = in.readString();
        this.maxPriceFormat = in.readString();
        this.priceChangeSinceFormat = in.readString();
        this.totalAmountFormat = in.readString();
        this.etfStatus = in.readByte() != 0;
        this.onlineTime = in.readLong();
        this.source = in.readInt();
        // Passes LegalInfo's class loader so that the nested Parcelable can be recreated.
        this.legalInfo = in.readParcelable(LegalInfo.class.getClassLoader());
    }

    public static final Creator<PairStatus> CREATOR = new Creator<PairStatus>() {
        @Override
        public PairStatus createFromParcel(Parcel source) {
            return new PairStatus(source);
        }

        @Override
        public PairStatus[] newArray(int size) {
            return new PairStatus[size];
        }
    };
}
