/*
 * Home screen fragment with entries that open the sticker, theme, language, setting, custom and
 * background store screens, plus a block promoting five other apps. Each promo shows only while
 * its AppPreferences installed flag is false and the device has a network connection. Clicking a
 * promo opens its store page, sets the flag, hides the promo and re-checks whether the heading
 * should hide too. MainViewModel is fetched in onAttach with activity scope, so it is shared with
 * MainScreenActivity; it is refreshed on every resume, and native ads are then hidden for pro
 * users. Most screens are launched through the host activity with REQUEST_CODE_SCREEN, so results
 * go to the activity rather than to this fragment.
 */
package com.elrelin.neonledkeyboard.ui.main.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.tormezo.MyNativeView;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.base.ui.BaseBillingActivity;
import com.elrelin.neonledkeyboard.base.ui.BaseFragment;
import com.elrelin.neonledkeyboard.ui.main.background.backgroundStore.BackgroundStoreActivity;
import com.elrelin.neonledkeyboard.ui.main.language.LanguageActivity;
import com.elrelin.neonledkeyboard.ui.main.setting.SettingActivity;
import com.elrelin.neonledkeyboard.ui.sticker.StickerActivity;
import com.elrelin.neonledkeyboard.util.AppPreferences;
import com.elrelin.neonledkeyboard.receiver.NetworkMonitor;
import com.elrelin.neonledkeyboard.util.IntentUtils;

import timber.log.Timber;

import binding.FragmentMainBinding;

public class MainFragment extends BaseFragment {

    /**
     * Compared in onActivityResult; a matching RESULT_OK reply re-runs hideNativeAdsIfPremium.
     */
    private static final int REQUEST_PURCHASE = 1;
    private boolean themeChanged = false;
    private FragmentMainBinding binding;
    /**
     * Assigned only when the host is a MainScreenActivity. onViewCreated and onResume use it
     * without a null check, so the fragment depends on that host.
     */
    private MainViewModel viewModel;

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // The binding is kept in a field and its root is handed to BaseFragment as the content
        // view.
        binding = FragmentMainBinding.inflate(inflater, container, attachToParent);
        return binding.getRoot();
    }

    /**
     * True only when all five flags are set. It decides whether the tvOurApps heading shows, so
     * the heading disappears together with the last visible promo.
     */
    private boolean allOurAppsInstalled() {
        return AppPreferences.isKeyElectric() &&
                AppPreferences.isKeyRoll() &&
                AppPreferences.isKeyLedEdge() &&
                AppPreferences.isKeyLedSms() &&
                AppPreferences.isKeyColorDialer();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Timber.d("DestroyView Of Fragment");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sticker opens through this fragment's own startActivity. The other screens below go
        // through the activity so that MainScreenActivity receives their results.
        view.findViewById(R.id.cl_sticker).setOnClickListener(this::openSticker);

        view.findViewById(R.id.cl_theme).setOnClickListener(this::openTheme);
        view.findViewById(R.id.cl_language).setOnClickListener(this::openLanguage);
        view.findViewById(R.id.cl_setting).setOnClickListener(this::openSetting);
        view.findViewById(R.id.cl_background).setOnClickListener(this::openCustom);
        view.findViewById(R.id.cl_keyboard_background_store).setOnClickListener(this::openBackgroundStore);
        // Tapping the content area outside the entries goes through onHideKeyboardClick to
        // navigateBack.
        view.findViewById(R.id.layout_content).setOnClickListener(this::onHideKeyboardClick);

        // Registered with the view lifecycle owner, so the observer is dropped when the view is
        // destroyed; its body does nothing with the value.
        viewModel.getRatedState().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean rated) {
            }
        });

        // Initial promo visibility comes only from the stored flags. A promo whose flag is true is
        // GONE, for example after a previous click.
        view.findViewById(R.id.adsColorDialer).setVisibility(AppPreferences.isKeyColorDialer() ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.adsLedSms).setVisibility(AppPreferences.isKeyLedSms() ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.adsLedEdge).setVisibility(AppPreferences.isKeyLedEdge() ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.adsElectric).setVisibility(AppPreferences.isKeyElectric() ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.adsRolling).setVisibility(AppPreferences.isKeyRoll() ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.tvOurApps).setVisibility(allOurAppsInstalled() ? View.GONE : View.VISIBLE);

        view.findViewById(R.id.adsColorDialer).setOnClickListener(v -> onColorDialerAdClick(view, v));
        view.findViewById(R.id.adsLedEdge).setOnClickListener(v -> onEdgeLightingAdClick(view, v));
        view.findViewById(R.id.adsLedSms).setOnClickListener(v -> onLedSmsAdClick(view, v));
        view.findViewById(R.id.adsElectric).setOnClickListener(v -> onElectricAdClick(view, v));
        view.findViewById(R.id.adsRolling).setOnClickListener(v -> onRollingAdClick(view, v));

        // Runs after the flag-based pass, so with no network every promo and the heading are
        // hidden whatever their flags say.
        if (!NetworkMonitor.INSTANCE.isConnected(getContext())) {
            view.findViewById(R.id.adsColorDialer).setVisibility(View.GONE);
            view.findViewById(R.id.adsLedSms).setVisibility(View.GONE);
            view.findViewById(R.id.adsLedEdge).setVisibility(View.GONE);
            view.findViewById(R.id.adsElectric).setVisibility(View.GONE);
            view.findViewById(R.id.adsRolling).setVisibility(View.GONE);
            view.findViewById(R.id.tvOurApps).setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Scoping the provider to the activity returns the same MainViewModel instance that
        // MainScreenActivity.createViewModel obtains.
        if (context instanceof MainScreenActivity)
            viewModel = new ViewModelProvider(((MainScreenActivity) context)).get(MainViewModel.class);
    }

    private void openSticker(View view) {
        startActivity(new Intent(getActivity(), StickerActivity.class));
    }

    private void openTheme(View view) {
        Intent intent = new Intent(getActivity(), MainActivity.class).putExtra("screen", 0);
        // The result goes to MainScreenActivity.onActivityResult, where REQUEST_CODE_SCREEN can
        // lead to the rate dialog.
        getActivity().startActivityForResult(intent, MainScreenActivity.REQUEST_CODE_SCREEN);
        themeChanged = true;
    }

    private void onElectricAdClick(View view, View v) {
        IntentUtils.openAppStore(getContext(), "com.thsoft.electric.live.wallpaper");
        // The flag is set on the click itself, before anything confirms an install. From then on
        // the promo stays hidden on every later view creation.
        AppPreferences.setKeyElectric(true);
        view.findViewById(R.id.adsElectric).setVisibility(View.GONE);
        // Re-evaluated after each promo click; it turns GONE only once all five flags are true.
        view.findViewById(R.id.tvOurApps).setVisibility(allOurAppsInstalled() ? View.GONE : View.VISIBLE);
    }

    private void onRollingAdClick(View view, View v) {
        IntentUtils.openAppStore(getContext(), "com.solvenor.rollingapp");
        AppPreferences.setKeyRoll(true);
        view.findViewById(R.id.adsRolling).setVisibility(View.GONE);
        view.findViewById(R.id.tvOurApps).setVisibility(allOurAppsInstalled() ? View.GONE : View.VISIBLE);
    }

    private void openLanguage(View view) {
        Intent intent = new Intent(getActivity(), LanguageActivity.class);
        // Same pattern as openTheme: started through the activity with REQUEST_CODE_SCREEN so the
        // rate check runs when the screen returns.
        getActivity().startActivityForResult(intent, MainScreenActivity.REQUEST_CODE_SCREEN);
    }

    private void openSetting(View view) {
        Intent intent = new Intent(getActivity(), SettingActivity.class);
        getActivity().startActivityForResult(intent, MainScreenActivity.REQUEST_CODE_SCREEN);
    }

    private void openCustom(View view) {
        Intent intent = new Intent(getActivity(), MainActivity.class).putExtra("screen", 3);
        getActivity().startActivityForResult(intent, MainScreenActivity.REQUEST_CODE_SCREEN);
    }

    private void openBackgroundStore(View view) {
        Intent intent = new Intent(getActivity(), BackgroundStoreActivity.class);
        getActivity().startActivityForResult(intent, MainScreenActivity.REQUEST_CODE_SCREEN);
    }

    private void onHideKeyboardClick(View view) {
        // Logged under the "hide_keyboard" tag before the fragment navigates back.
        Timber.tag("hide_keyboard").d("hide keyboard");
        navigateBack();
    }

    private void onColorDialerAdClick(View view, View v) {
        IntentUtils.openAppStore(getContext(), "com.elrelin.colordialer");
        AppPreferences.setKeyColorDialer(true);
        view.findViewById(R.id.adsColorDialer).setVisibility(View.GONE);
        view.findViewById(R.id.tvOurApps).setVisibility(allOurAppsInstalled() ? View.GONE : View.VISIBLE);
    }

    private void onEdgeLightingAdClick(View view, View v) {
        IntentUtils.openAppStore(getContext(), "com.elrelin.edge.lighting.colors");
        AppPreferences.setKeyLedEdge(true);
        view.findViewById(R.id.adsLedEdge).setVisibility(View.GONE);
        view.findViewById(R.id.tvOurApps).setVisibility(allOurAppsInstalled() ? View.GONE : View.VISIBLE);
    }

    private void onLedSmsAdClick(View view, View v) {
        IntentUtils.openAppStore(getContext(), "com.elrelin.led.color.sms");
        AppPreferences.setKeyLedSms(true);
        view.findViewById(R.id.adsLedSms).setVisibility(View.GONE);
        view.findViewById(R.id.tvOurApps).setVisibility(allOurAppsInstalled() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume so state changed on other screens shows up here; native ads
        // are re-checked afterwards.
        viewModel.refreshRated();
        hideNativeAdsIfPremium();
    }

    private void hideNativeAdsIfPremium() {
        // Acts only when the host is a BaseBillingActivity, the view still exists and the user has
        // the pro version. Each ad view is null-checked because the layout may lack either one.
        if (getBaseActivity() instanceof BaseBillingActivity) {
            BaseBillingActivity billingActivity = (BaseBillingActivity) getBaseActivity();
            if (getView() != null && billingActivity.isProVersion()) {
                MyNativeView nativeAds = getView().findViewById(R.id.nativeAds);
                MyNativeView nativeAds2 = getView().findViewById(R.id.nativeAds2);
                if (nativeAds != null) {
                    nativeAds.setVisibility(View.GONE);
                }
                if (nativeAds2 != null) {
                    nativeAds2.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reply to REQUEST_PURCHASE hides the ads; any other code or a cancelled
        // result is ignored.
        if (requestCode == REQUEST_PURCHASE) {
            if (resultCode == Activity.RESULT_OK) {
                hideNativeAdsIfPremium();
            }
        }
    }
}
