/*
 * Binds the assets_common layout, whose root is a LinearLayout, to one typed field per view that
 * has an ID. Both inflate overloads inflate R.layout.assets_common and pass the tree to bind. bind
 * looks up every view in a fixed order and builds the binding only when all of them are present.
 * Otherwise it throws a NullPointerException naming the first missing ID. The private constructor
 * only stores what bind found, so each field is set once and is never null afterwards, and no
 * state is shared between instances.
 */
package com.hb.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.hb.coin.R;
import com.hb.coin.view.DashUnderlineTextView;
import com.hb.coin.view.LineChartView;

import net.csdn.roundview.RoundButton;
import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundTextView;

public final class AssetsCommonBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LineChart from the MPAndroidChart library, found under R.id.chart.
   */
  @NonNull
  public final LineChart chart;

  /**
   * Found under R.id.chart_mini; fields drop the underscores of snake_case IDs, so ll_c_bill
   * becomes llCBill and iv_eye_open becomes ivEyeOpen.
   */
  @NonNull
  public final LineChart chartMini;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivEyeOpen;

  @NonNull
  public final LinearLayout layoutWinLose;

  @NonNull
  public final LinearLayout layoutZst;

  @NonNull
  public final LinearLayout llAssetsFour;

  @NonNull
  public final LinearLayout llAssetsTwo;

  /**
   * RoundLinearLayout, RoundButton and RoundTextView come from the net.csdn.roundview library, and
   * each field keeps its exact type so callers need no cast.
   */
  @NonNull
  public final RoundLinearLayout llCBill;

  @NonNull
  public final RoundLinearLayout llCTransfer;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llFinance;

  @NonNull
  public final RoundButton rbFinance;

  @NonNull
  public final RoundLinearLayout rllBill;

  @NonNull
  public final RoundLinearLayout rllEye;

  @NonNull
  public final RoundLinearLayout rllRecharge;

  @NonNull
  public final RoundLinearLayout rllTransfer;

  @NonNull
  public final RoundLinearLayout rllWithdraw;

  @NonNull
  public final TextView tvAssetsAll;

  @NonNull
  public final TextView tvAssetsAllCurrency;

  @NonNull
  public final TextView tvAssetsHide;

  @NonNull
  public final TextView tvAssetsTotal;

  @NonNull
  public final TextView tvAssetsYesterday;

  @NonNull
  public final TextView tvAssetsYesterdayCurrency;

  /**
   * The four tvDay fields share one type and keep their camelCase IDs unchanged, so R.id.tvDay180
   * maps straight to tvDay180.
   */
  @NonNull
  public final RoundTextView tvDay180;

  @NonNull
  public final RoundTextView tvDay30;

  @NonNull
  public final RoundTextView tvDay7;

  @NonNull
  public final RoundTextView tvDay90;

  @NonNull
  public final TextView tvFirstZst;

  @NonNull
  public final TextView tvUnit;

  /**
   * An ImageView despite the tv prefix, bound from R.id.tv_unit_img.
   */
  @NonNull
  public final ImageView tvUnitImg;

  @NonNull
  public final TextView tvWinLose;

  /**
   * Typed as DashUnderlineTextView from com.hb.coin.view rather than a plain TextView.
   */
  @NonNull
  public final DashUnderlineTextView tvWinLoseTitle;

  /**
   * The lowercase e matches R.id.tvendZst, since IDs already in camelCase pass through as they
   * are.
   */
  @NonNull
  public final TextView tvendZst;

  /**
   * LineChartView is imported from com.hb.coin.view, a different type from the library LineChart
   * used by chart and chartMini.
   */
  @NonNull
  public final LineChartView viewZst;

  @NonNull
  public final LineChartView viewZstAll;

  @NonNull
  public final LinearLayout viewZstBottom;

  /**
   * Only bind calls this, after every lookup has succeeded. The arguments follow the field
   * declaration order, so adding a view means changing this list, bind's lookups and the final new
   * call together.
   */
  private AssetsCommonBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart,
      @NonNull LineChart chartMini, @NonNull ImageView ivEye, @NonNull ImageView ivEyeOpen,
      @NonNull LinearLayout layoutWinLose, @NonNull LinearLayout layoutZst,
      @NonNull LinearLayout llAssetsFour, @NonNull LinearLayout llAssetsTwo,
      @NonNull RoundLinearLayout llCBill, @NonNull RoundLinearLayout llCTransfer,
      @NonNull LinearLayout llData, @NonNull LinearLayout llFinance,
      @NonNull RoundButton rbFinance, @NonNull RoundLinearLayout rllBill,
      @NonNull RoundLinearLayout rllEye, @NonNull RoundLinearLayout rllRecharge,
      @NonNull RoundLinearLayout rllTransfer, @NonNull RoundLinearLayout rllWithdraw,
      @NonNull TextView tvAssetsAll, @NonNull TextView tvAssetsAllCurrency,
      @NonNull TextView tvAssetsHide, @NonNull TextView tvAssetsTotal,
      @NonNull TextView tvAssetsYesterday, @NonNull TextView tvAssetsYesterdayCurrency,
      @NonNull RoundTextView tvDay180, @NonNull RoundTextView tvDay30,
      @NonNull RoundTextView tvDay7, @NonNull RoundTextView tvDay90, @NonNull TextView tvFirstZst,
      @NonNull TextView tvUnit, @NonNull ImageView tvUnitImg, @NonNull TextView tvWinLose,
      @NonNull DashUnderlineTextView tvWinLoseTitle, @NonNull TextView tvendZst,
      @NonNull LineChartView viewZst, @NonNull LineChartView viewZstAll,
      @NonNull LinearLayout viewZstBottom) {
    this.rootView = rootView;
    this.chart = chart;
    this.chartMini = chartMini;
    this.ivEye = ivEye;
    this.ivEyeOpen = ivEyeOpen;
    this.layoutWinLose = layoutWinLose;
    this.layoutZst = layoutZst;
    this.llAssetsFour = llAssetsFour;
    this.llAssetsTwo = llAssetsTwo;
    this.llCBill = llCBill;
    this.llCTransfer = llCTransfer;
    this.llData = llData;
    this.llFinance = llFinance;
    this.rbFinance = rbFinance;
    this.rllBill = rllBill;
    this.rllEye = rllEye;
    this.rllRecharge = rllRecharge;
    this.rllTransfer = rllTransfer;
    this.rllWithdraw = rllWithdraw;
    this.tvAssetsAll = tvAssetsAll;
    this.tvAssetsAllCurrency = tvAssetsAllCurrency;
    this.tvAssetsHide = tvAssetsHide;
    this.tvAssetsTotal = tvAssetsTotal;
    this.tvAssetsYesterday = tvAssetsYesterday;
    this.tvAssetsYesterdayCurrency = tvAssetsYesterdayCurrency;
    this.tvDay180 = tvDay180;
    this.tvDay30 = tvDay30;
    this.tvDay7 = tvDay7;
    this.tvDay90 = tvDay90;
    this.tvFirstZst = tvFirstZst;
    this.tvUnit = tvUnit;
    this.tvUnitImg = tvUnitImg;
    this.tvWinLose = tvWinLose;
    this.tvWinLoseTitle = tvWinLoseTitle;
    this.tvendZst = tvendZst;
    this.viewZst = viewZst;
    this.viewZstAll = viewZstAll;
    this.viewZstBottom = viewZstBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was handed to bind, typed more narrowly than View.
    return rootView;
  }

  @NonNull
  public static AssetsCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so parent's layout parameters shape the root but the
    // view is added only after inflation.
    View root = inflater.inflate(R.layout.assets_common, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing view throws here while the root may already sit in
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout for the final cast, and the required IDs are searched for
   * under it.
   */
  @NonNull
  public static AssetsCommonBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID just
    // searched, so the code after the block runs only on failure.
    missingId: {
      id = R.id.chart;
      // findChildViewById returns null when no view with this ID is found under rootView; a view
      // of another class under the ID fails with ClassCastException here instead of being reported
      // as missing.
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chart_mini;
      LineChart chartMini = ViewBindings.findChildViewById(rootView, id);
      if (chartMini == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_eye_open;
      ImageView ivEyeOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivEyeOpen == null) {
        break missingId;
      }

      id = R.id.layoutWinLose;
      LinearLayout layoutWinLose = ViewBindings.findChildViewById(rootView, id);
      if (layoutWinLose == null) {
        break missingId;
      }

      id = R.id.layoutZst;
      LinearLayout layoutZst = ViewBindings.findChildViewById(rootView, id);
      if (layoutZst == null) {
        break missingId;
      }

      id = R.id.ll_assets_four;
      LinearLayout llAssetsFour = ViewBindings.findChildViewById(rootView, id);
      if (llAssetsFour == null) {
        break missingId;
      }

      id = R.id.ll_assets_two;
      LinearLayout llAssetsTwo = ViewBindings.findChildViewById(rootView, id);
      if (llAssetsTwo == null) {
        break missingId;
      }

      id = R.id.ll_c_bill;
      RoundLinearLayout llCBill = ViewBindings.findChildViewById(rootView, id);
      if (llCBill == null) {
        break missingId;
      }

      id = R.id.ll_c_transfer;
      RoundLinearLayout llCTransfer = ViewBindings.findChildViewById(rootView, id);
      if (llCTransfer == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_finance;
      LinearLayout llFinance = ViewBindings.findChildViewById(rootView, id);
      if (llFinance == null) {
        break missingId;
      }

      id = R.id.rb_finance;
      RoundButton rbFinance = ViewBindings.findChildViewById(rootView, id);
      if (rbFinance == null) {
        break missingId;
      }

      id = R.id.rll_bill;
      RoundLinearLayout rllBill = ViewBindings.findChildViewById(rootView, id);
      if (rllBill == null) {
        break missingId;
      }

      id = R.id.rll_eye;
      RoundLinearLayout rllEye = ViewBindings.findChildViewById(rootView, id);
      if (rllEye == null) {
        break missingId;
      }

      id = R.id.rll_recharge;
      RoundLinearLayout rllRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rllRecharge == null) {
        break missingId;
      }

      id = R.id.rll_transfer;
      RoundLinearLayout rllTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rllTransfer == null) {
        break missingId;
      }

      id = R.id.rll_withdraw;
      RoundLinearLayout rllWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (rllWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_assets_all;
      TextView tvAssetsAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsAll == null) {
        break missingId;
      }

      id = R.id.tv_assets_all_currency;
      TextView tvAssetsAllCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsAllCurrency == null) {
        break missingId;
      }

      id = R.id.tv_assets_hide;
      TextView tvAssetsHide = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsHide == null) {
        break missingId;
      }

      id = R.id.tv_assets_total;
      TextView tvAssetsTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsTotal == null) {
        break missingId;
      }

      id = R.id.tv_assets_yesterday;
      TextView tvAssetsYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsYesterday == null) {
        break missingId;
      }

      id = R.id.tv_assets_yesterday_currency;
      TextView tvAssetsYesterdayCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsYesterdayCurrency == null) {
        break missingId;
      }

      id = R.id.tvDay180;
      RoundTextView tvDay180 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay180 == null) {
        break missingId;
      }

      id = R.id.tvDay30;
      RoundTextView tvDay30 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay30 == null) {
        break missingId;
      }

      id = R.id.tvDay7;
      RoundTextView tvDay7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay7 == null) {
        break missingId;
      }

      id = R.id.tvDay90;
      RoundTextView tvDay90 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay90 == null) {
        break missingId;
      }

      id = R.id.tvFirstZst;
      TextView tvFirstZst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstZst == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_img;
      ImageView tvUnitImg = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitImg == null) {
        break missingId;
      }

      id = R.id.tvWinLose;
      TextView tvWinLose = ViewBindings.findChildViewById(rootView, id);
      if (tvWinLose == null) {
        break missingId;
      }

      id = R.id.tvWinLoseTitle;
      DashUnderlineTextView tvWinLoseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWinLoseTitle == null) {
        break missingId;
      }

      id = R.id.tvendZst;
      TextView tvendZst = ViewBindings.findChildViewById(rootView, id);
      if (tvendZst == null) {
        break missingId;
      }

      id = R.id.viewZst;
      LineChartView viewZst = ViewBindings.findChildViewById(rootView, id);
      if (viewZst == null) {
        break missingId;
      }

      id = R.id.viewZstAll;
      LineChartView viewZstAll = ViewBindings.findChildViewById(rootView, id);
      if (viewZstAll == null) {
        break missingId;
      }

      id = R.id.viewZstBottom;
      LinearLayout viewZstBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewZstBottom == null) {
        break missingId;
      }

      // Reached only when all 37 lookups succeeded; a root that is not a LinearLayout fails with
      // ClassCastException here, after every lookup.
      return new AssetsCommonBinding((LinearLayout) rootView, chart, chartMini, ivEye, ivEyeOpen,
          layoutWinLose, layoutZst, llAssetsFour, llAssetsTwo, llCBill, llCTransfer, llData,
          llFinance, rbFinance, rllBill, rllEye, rllRecharge, rllTransfer, rllWithdraw,
          tvAssetsAll, tvAssetsAllCurrency, tvAssetsHide, tvAssetsTotal, tvAssetsYesterday,
          tvAssetsYesterdayCurrency, tvDay180, tvDay30, tvDay7, tvDay90, tvFirstZst, tvUnit,
          tvUnitImg, tvWinLose, tvWinLoseTitle, tvendZst, viewZst, viewZstAll, viewZstBottom);
    }
    // getResourceName gives the package:type/entry form. For example, if chart and chart_mini
    // exist but iv_eye does not, id is R.id.iv_eye and the message ends in :id/iv_eye.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to catch it and a missing view
    // surfaces at inflate or bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
