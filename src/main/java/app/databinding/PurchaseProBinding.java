/*
 * Gives typed, final references to the views of the activity_purchase_pro layout, so callers need
 * no findViewById calls of their own. Control runs one way. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up each view by id under that root and passes
 * them all to the private constructor, which only stores them. Callers who already have an
 * inflated tree can call bind directly. Thirteen views are required and abort binding with an
 * exception if absent; every other view field may be null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elrelin.neonledkeyboard.R;

public final class PurchaseProBinding implements ViewBinding {
  /**
   * Root of the bound tree, held as a FrameLayout because bind casts the view it receives to that
   * type; it is exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nullable fields such as this one are looked up without any check in bind, so they hold null
   * whenever the inflated tree has no view with the matching id. Dereference them only after a
   * null test.
   */
  @Nullable
  public final AppCompatButton btnBuy;

  /**
   * Non-null fields such as this one are guaranteed by bind, which throws rather than construct a
   * binding while any of them is missing.
   */
  @NonNull
  public final AppCompatButton btnHome;

  @Nullable
  public final LinearLayout btnSubscribe;

  @Nullable
  public final ConstraintLayout clBannerPurchase;

  @Nullable
  public final ConstraintLayout clCompare;

  @NonNull
  public final ConstraintLayout clCongra;

  @NonNull
  public final ConstraintLayout clSub;

  @Nullable
  public final Guideline congraMiddleGuideline;

  @Nullable
  public final Guideline guideline;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCongra;

  @NonNull
  public final ImageView imgCongraLed;

  /**
   * imgFree1 to imgFree6, like the imgIcon, imgPro and tv series below, are six numbered fields
   * bound one by one. Each is looked up on its own, so any one of them can be null while its
   * siblings are present.
   */
  @Nullable
  public final ImageView imgFree1;

  @Nullable
  public final ImageView imgFree2;

  @Nullable
  public final ImageView imgFree3;

  @Nullable
  public final ImageView imgFree4;

  @Nullable
  public final ImageView imgFree5;

  @Nullable
  public final ImageView imgFree6;

  @Nullable
  public final ImageView imgIcon1;

  @Nullable
  public final ImageView imgIcon2;

  @Nullable
  public final ImageView imgIcon3;

  @Nullable
  public final ImageView imgIcon4;

  @Nullable
  public final ImageView imgIcon5;

  @Nullable
  public final ImageView imgIcon6;

  @Nullable
  public final ImageView imgPro1;

  @Nullable
  public final ImageView imgPro2;

  @Nullable
  public final ImageView imgPro3;

  @Nullable
  public final ImageView imgPro4;

  @Nullable
  public final ImageView imgPro5;

  @Nullable
  public final ImageView imgPro6;

  @Nullable
  public final AppCompatImageView imgSaleOff;

  /**
   * The only Lottie view in the binding, typed as LottieAnimationView so callers can drive it
   * without a cast; it is one of the required views.
   */
  @NonNull
  public final LottieAnimationView imgSubDes;

  @NonNull
  public final ImageView imgSubLed;

  @Nullable
  public final LinearLayout llMonthly;

  @Nullable
  public final LinearLayout llWeekly;

  @Nullable
  public final LinearLayout llYearly;

  @Nullable
  public final Guideline middleGuideline;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * radioGroup, rbMonthly and rbYearly are each optional and found separately, so a non-null group
   * does not imply non-null buttons.
   */
  @Nullable
  public final RadioGroup radioGroup;

  @Nullable
  public final AppCompatRadioButton rbMonthly;

  @Nullable
  public final AppCompatRadioButton rbYearly;

  @Nullable
  public final TextView tv1;

  @Nullable
  public final TextView tv2;

  @Nullable
  public final TextView tv3;

  @Nullable
  public final TextView tv4;

  @Nullable
  public final TextView tv5;

  @Nullable
  public final TextView tv6;

  @NonNull
  public final TextView tvCongraDes;

  @NonNull
  public final TextView tvCongratulation;

  @Nullable
  public final TextView tvFree;

  @Nullable
  public final TextView tvManage1;

  @Nullable
  public final TextView tvManage2;

  @Nullable
  public final TextView tvMessageTrial;

  @Nullable
  public final TextView tvPriceMonthly;

  @Nullable
  public final TextView tvPriceWeekly;

  @Nullable
  public final TextView tvPriceYearly;

  @Nullable
  public final TextView tvPro;

  @NonNull
  public final TextView tvSubDes;

  @Nullable
  public final TextView tvSubscribe;

  @Nullable
  public final TextView tvThen;

  @NonNull
  public final TextView tvTip;

  @Nullable
  public final TextView tvTitleMonthly;

  @Nullable
  public final TextView tvTitleWeekly;

  @Nullable
  public final TextView tvTitleYearly;

  private PurchaseProBinding(@NonNull FrameLayout rootView, @Nullable AppCompatButton btnBuy,
      @NonNull AppCompatButton btnHome, @Nullable LinearLayout btnSubscribe,
      @Nullable ConstraintLayout clBannerPurchase, @Nullable ConstraintLayout clCompare,
      @NonNull ConstraintLayout clCongra, @NonNull ConstraintLayout clSub,
      @Nullable Guideline congraMiddleGuideline, @Nullable Guideline guideline,
      @NonNull ImageView imgClose, @NonNull ImageView imgCongra, @NonNull ImageView imgCongraLed,
      @Nullable ImageView imgFree1, @Nullable ImageView imgFree2, @Nullable ImageView imgFree3,
      @Nullable ImageView imgFree4, @Nullable ImageView imgFree5, @Nullable ImageView imgFree6,
      @Nullable ImageView imgIcon1, @Nullable ImageView imgIcon2, @Nullable ImageView imgIcon3,
      @Nullable ImageView imgIcon4, @Nullable ImageView imgIcon5, @Nullable ImageView imgIcon6,
      @Nullable ImageView imgPro1, @Nullable ImageView imgPro2, @Nullable ImageView imgPro3,
      @Nullable ImageView imgPro4, @Nullable ImageView imgPro5, @Nullable ImageView imgPro6,
      @Nullable AppCompatImageView imgSaleOff, @NonNull LottieAnimationView imgSubDes,
      @NonNull ImageView imgSubLed, @Nullable LinearLayout llMonthly,
      @Nullable LinearLayout llWeekly, @Nullable LinearLayout llYearly,
      @Nullable Guideline middleGuideline, @NonNull ProgressBar progressBar,
      @Nullable RadioGroup radioGroup, @Nullable AppCompatRadioButton rbMonthly,
      @Nullable AppCompatRadioButton rbYearly, @Nullable TextView tv1, @Nullable TextView tv2,
      @Nullable TextView tv3, @Nullable TextView tv4, @Nullable TextView tv5, @Nullable TextView tv6,
      @NonNull TextView tvCongraDes, @NonNull TextView tvCongratulation, @Nullable TextView tvFree,
      @Nullable TextView tvManage1, @Nullable TextView tvManage2, @Nullable TextView tvMessageTrial,
      @Nullable TextView tvPriceMonthly, @Nullable TextView tvPriceWeekly,
      @Nullable TextView tvPriceYearly, @Nullable TextView tvPro, @NonNull TextView tvSubDes,
      @Nullable TextView tvSubscribe, @Nullable TextView tvThen, @NonNull TextView tvTip,
      @Nullable TextView tvTitleMonthly, @Nullable TextView tvTitleWeekly,
      @Nullable TextView tvTitleYearly) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnHome = btnHome;
    this.btnSubscribe = btnSubscribe;
    this.clBannerPurchase = clBannerPurchase;
    this.clCompare = clCompare;
    this.clCongra = clCongra;
    this.clSub = clSub;
    this.congraMiddleGuideline = congraMiddleGuideline;
    this.guideline = guideline;
    this.imgClose = imgClose;
    this.imgCongra = imgCongra;
    this.imgCongraLed = imgCongraLed;
    this.imgFree1 = imgFree1;
    this.imgFree2 = imgFree2;
    this.imgFree3 = imgFree3;
    this.imgFree4 = imgFree4;
    this.imgFree5 = imgFree5;
    this.imgFree6 = imgFree6;
    this.imgIcon1 = imgIcon1;
    this.imgIcon2 = imgIcon2;
    this.imgIcon3 = imgIcon3;
    this.imgIcon4 = imgIcon4;
    this.imgIcon5 = imgIcon5;
    this.imgIcon6 = imgIcon6;
    this.imgPro1 = imgPro1;
    this.imgPro2 = imgPro2;
    this.imgPro3 = imgPro3;
    this.imgPro4 = imgPro4;
    this.imgPro5 = imgPro5;
    this.imgPro6 = imgPro6;
    this.imgSaleOff = imgSaleOff;
    this.imgSubDes = imgSubDes;
    this.imgSubLed = imgSubLed;
    this.llMonthly = llMonthly;
    this.llWeekly = llWeekly;
    this.llYearly = llYearly;
    this.middleGuideline = middleGuideline;
    this.progressBar = progressBar;
    this.radioGroup = radioGroup;
    this.rbMonthly = rbMonthly;
    this.rbYearly = rbYearly;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvCongraDes = tvCongraDes;
    this.tvCongratulation = tvCongratulation;
    this.tvFree = tvFree;
    this.tvManage1 = tvManage1;
    this.tvManage2 = tvManage2;
    this.tvMessageTrial = tvMessageTrial;
    this.tvPriceMonthly = tvPriceMonthly;
    this.tvPriceWeekly = tvPriceWeekly;
    this.tvPriceYearly = tvPriceYearly;
    this.tvPro = tvPro;
    this.tvSubDes = tvSubDes;
    this.tvSubscribe = tvSubscribe;
    this.tvThen = tvThen;
    this.tvTip = tvTip;
    this.tvTitleMonthly = tvTitleMonthly;
    this.tvTitleWeekly = tvTitleWeekly;
    this.tvTitleYearly = tvTitleYearly;
  }

  /**
   * Returns the same view object bind received, after its cast to FrameLayout. Through the inflate
   * overloads that is the freshly inflated layout root, never the parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attach, so the root gets no
   * layout parameters from a container.
   */
  @NonNull
  public static PurchaseProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, the parent is used by the inflater to build the root's layout parameters. When
   * attachToParent is true, parent must be non-null, because the root is then added to it with
   * parent.addView.
   */
  @NonNull
  public static PurchaseProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attaching. With true the inflater would return the
    // parent instead of the inflated root, and bind would then search and cast the parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_purchase_pro, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent. A null parent with attachToParent true fails
      // here with a NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view id under rootView and returns a binding, or throws NullPointerException
   * naming the first required id that is absent. rootView must be a FrameLayout, or the cast at
   * the end throws ClassCastException. If a view is found under an id but its type differs from
   * the declared local type, its assignment also throws ClassCastException.
   */
  @NonNull
  public static PurchaseProBinding bind(@NonNull View rootView) {
    // Only views present in every layout variant are required; the rest may be null.
    int id;
    // The labeled block lets each failed required lookup leave with a single break, skipping the
    // constructor call and landing on the code that builds the error message. id is assigned only
    // before required lookups, so at that point it holds the id of the view that was missing. The
    // first break comes after the btnHome assignment, so id is always set when the block exits
    // early.
    missingId: {
      // Optional lookup: it passes the id constant straight in and leaves id untouched, because no
      // error path can follow it.
      AppCompatButton btnBuy = ViewBindings.findChildViewById(rootView, R.id.btnBuy);

      // id is set before the lookup so that the break below reports this view.
      id = R.id.btnHome;
      AppCompatButton btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        // Lookups stop at the first missing required view, and views later in the order are never
        // searched. The message therefore names only one missing id, even when several are absent.
        break missingId;
      }

      LinearLayout btnSubscribe = ViewBindings.findChildViewById(rootView, R.id.btnSubscribe);

      ConstraintLayout clBannerPurchase = ViewBindings.findChildViewById(rootView,
          R.id.clBannerPurchase);

      ConstraintLayout clCompare = ViewBindings.findChildViewById(rootView, R.id.clCompare);

      id = R.id.clCongra;
      ConstraintLayout clCongra = ViewBindings.findChildViewById(rootView, id);
      if (clCongra == null) {
        break missingId;
      }

      id = R.id.clSub;
      ConstraintLayout clSub = ViewBindings.findChildViewById(rootView, id);
      if (clSub == null) {
        break missingId;
      }

      Guideline congraMiddleGuideline = ViewBindings.findChildViewById(rootView,
          R.id.congra_middle_guideline);

      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgCongra;
      ImageView imgCongra = ViewBindings.findChildViewById(rootView, id);
      if (imgCongra == null) {
        break missingId;
      }

      id = R.id.imgCongraLed;
      ImageView imgCongraLed = ViewBindings.findChildViewById(rootView, id);
      if (imgCongraLed == null) {
        break missingId;
      }

      // Each optional lookup below searches the tree on its own. findChildViewById returns null
      // when no descendant has the id, and that null goes straight into the binding.
      ImageView imgFree1 = ViewBindings.findChildViewById(rootView, R.id.imgFree1);

      ImageView imgFree2 = ViewBindings.findChildViewById(rootView, R.id.imgFree2);

      ImageView imgFree3 = ViewBindings.findChildViewById(rootView, R.id.imgFree3);

      ImageView imgFree4 = ViewBindings.findChildViewById(rootView, R.id.imgFree4);

      ImageView imgFree5 = ViewBindings.findChildViewById(rootView, R.id.imgFree5);

      ImageView imgFree6 = ViewBindings.findChildViewById(rootView, R.id.imgFree6);

      ImageView imgIcon1 = ViewBindings.findChildViewById(rootView, R.id.imgIcon1);

      ImageView imgIcon2 = ViewBindings.findChildViewById(rootView, R.id.imgIcon2);

      ImageView imgIcon3 = ViewBindings.findChildViewById(rootView, R.id.imgIcon3);

      ImageView imgIcon4 = ViewBindings.findChildViewById(rootView, R.id.imgIcon4);

      ImageView imgIcon5 = ViewBindings.findChildViewById(rootView, R.id.imgIcon5);

      ImageView imgIcon6 = ViewBindings.findChildViewById(rootView, R.id.imgIcon6);

      ImageView imgPro1 = ViewBindings.findChildViewById(rootView, R.id.imgPro1);

      ImageView imgPro2 = ViewBindings.findChildViewById(rootView, R.id.imgPro2);

      ImageView imgPro3 = ViewBindings.findChildViewById(rootView, R.id.imgPro3);

      ImageView imgPro4 = ViewBindings.findChildViewById(rootView, R.id.imgPro4);

      ImageView imgPro5 = ViewBindings.findChildViewById(rootView, R.id.imgPro5);

      ImageView imgPro6 = ViewBindings.findChildViewById(rootView, R.id.imgPro6);

      AppCompatImageView imgSaleOff = ViewBindings.findChildViewById(rootView, R.id.imgSaleOff);

      id = R.id.imgSubDes;
      LottieAnimationView imgSubDes = ViewBindings.findChildViewById(rootView, id);
      if (imgSubDes == null) {
        break missingId;
      }

      id = R.id.imgSubLed;
      ImageView imgSubLed = ViewBindings.findChildViewById(rootView, id);
      if (imgSubLed == null) {
        break missingId;
      }

      LinearLayout llMonthly = ViewBindings.findChildViewById(rootView, R.id.llMonthly);

      LinearLayout llWeekly = ViewBindings.findChildViewById(rootView, R.id.llWeekly);

      LinearLayout llYearly = ViewBindings.findChildViewById(rootView, R.id.llYearly);

      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, R.id.middle_guideline);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, R.id.radioGroup);

      AppCompatRadioButton rbMonthly = ViewBindings.findChildViewById(rootView, R.id.rbMonthly);

      AppCompatRadioButton rbYearly = ViewBindings.findChildViewById(rootView, R.id.rbYearly);

      TextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv1);

      TextView tv2 = ViewBindings.findChildViewById(rootView, R.id.tv2);

      TextView tv3 = ViewBindings.findChildViewById(rootView, R.id.tv3);

      TextView tv4 = ViewBindings.findChildViewById(rootView, R.id.tv4);

      TextView tv5 = ViewBindings.findChildViewById(rootView, R.id.tv5);

      TextView tv6 = ViewBindings.findChildViewById(rootView, R.id.tv6);

      id = R.id.tvCongraDes;
      TextView tvCongraDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCongraDes == null) {
        break missingId;
      }

      id = R.id.tvCongratulation;
      TextView tvCongratulation = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulation == null) {
        break missingId;
      }

      TextView tvFree = ViewBindings.findChildViewById(rootView, R.id.tvFree);

      TextView tvManage1 = ViewBindings.findChildViewById(rootView, R.id.tvManage1);

      TextView tvManage2 = ViewBindings.findChildViewById(rootView, R.id.tvManage2);

      TextView tvMessageTrial = ViewBindings.findChildViewById(rootView, R.id.tvMessageTrial);

      TextView tvPriceMonthly = ViewBindings.findChildViewById(rootView, R.id.tvPriceMonthly);

      TextView tvPriceWeekly = ViewBindings.findChildViewById(rootView, R.id.tvPriceWeekly);

      TextView tvPriceYearly = ViewBindings.findChildViewById(rootView, R.id.tvPriceYearly);

      TextView tvPro = ViewBindings.findChildViewById(rootView, R.id.tvPro);

      id = R.id.tvSubDes;
      TextView tvSubDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDes == null) {
        break missingId;
      }

      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, R.id.tvSubscribe);

      TextView tvThen = ViewBindings.findChildViewById(rootView, R.id.tvThen);

      // tvTip is the last required check. Once it passes, all thirteen required views are known to
      // be non-null, and only optional lookups remain.
      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      TextView tvTitleMonthly = ViewBindings.findChildViewById(rootView, R.id.tvTitleMonthly);

      TextView tvTitleWeekly = ViewBindings.findChildViewById(rootView, R.id.tvTitleWeekly);

      TextView tvTitleYearly = ViewBindings.findChildViewById(rootView, R.id.tvTitleYearly);

      // Reached only when no break fired; this cast is the only place the root's type is checked.
      return new PurchaseProBinding((FrameLayout) rootView, btnBuy, btnHome, btnSubscribe,
          clBannerPurchase, clCompare, clCongra, clSub, congraMiddleGuideline, guideline, imgClose,
          imgCongra, imgCongraLed, imgFree1, imgFree2, imgFree3, imgFree4, imgFree5, imgFree6,
          imgIcon1, imgIcon2, imgIcon3, imgIcon4, imgIcon5, imgIcon6, imgPro1, imgPro2, imgPro3,
          imgPro4, imgPro5, imgPro6, imgSaleOff, imgSubDes, imgSubLed, llMonthly, llWeekly, llYearly,
          middleGuideline, progressBar, radioGroup, rbMonthly, rbYearly, tv1, tv2, tv3, tv4, tv5, tv6,
          tvCongraDes, tvCongratulation, tvFree, tvManage1, tvManage2, tvMessageTrial, tvPriceMonthly,
          tvPriceWeekly, tvPriceYearly, tvPro, tvSubDes, tvSubscribe, tvThen, tvTip, tvTitleMonthly,
          tvTitleWeekly, tvTitleYearly);
    }
    // getResourceName turns the numeric id back into its full resource name of the form
    // package:id/entry. For example, if clCongra is absent, id holds R.id.clCongra and the message
    // ends in id/clCongra, prefixed by the app's own package.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding failures surface as this unchecked exception rather than a null return, so inflate
    // and bind never return null. Callers that want to tolerate a layout lacking a required view
    // must catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
