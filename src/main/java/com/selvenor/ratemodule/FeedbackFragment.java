/*
 * Shows one of three feedback pages (bad, good or excellent), chosen from an int argument, and
 * lets the user switch pages by tapping the icons. onCreate maps the argument to a Rating, and
 * onViewCreated binds the views and paints that state. Each show method sets the title,
 * description, single visible action panel, icon selection and label colors together. The bad and
 * good panels open an email chooser and the excellent panel opens the store page; after either,
 * the listener is told and a parent RateDialogFragment is dismissed.
 */
package com.selvenor.ratemodule;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elrelin.neonledkeyboard.R;

public class FeedbackFragment extends Fragment implements View.OnClickListener {

    /**
     * Key under which newInstance stores the rating int and onCreate reads it back.
     */
    protected static final String selectedKey = "selected_key";
    private static final String appPackage = "com.example.app";
    private static final String supportEmail = "support@app.example";
    /**
     * Set in onAttach only when the host activity implements FeedbackListener and cleared in
     * onDetach, so each call site checks for null.
     */
    private FeedbackListener listener;
    private TextView badPanel, goodPanel, excellentPanel;
    private TextView titleText, descriptionText;
    private TextView badLabel, goodLabel, excellentLabel;
    private ImageView badIcon, goodIcon, excellentIcon;
    /**
     * Kept as EXCELLENT when the fragment has no arguments.
     */
    private Rating rating = Rating.EXCELLENT;

    @Override
    public void onClick(View v) {
        // Icon taps only repaint the page; the panels, bound from the button_* ids, act, report to
        // the listener and close the dialog.
        if (v.getId() == R.id.image_bad) {
            showBadState();
        } else if (v.getId() == R.id.image_good) {
            showGoodState();
        } else if (v.getId() == R.id.image_excellent) {
            showExcellentState();
        } else if (v.getId() == R.id.button_bad_feedback) {
            sendFeedbackEmail();
            if (listener != null) listener.onEmailFeedbackSent();
            dismissDialog();
        } else if (v.getId() == R.id.button_good_feedback) {
            sendFeedbackEmail();
            if (listener != null) listener.onEmailFeedbackSent();
            dismissDialog();
        } else if (v.getId() == R.id.button_rate_store) {
            openGooglePlay();
            if (listener != null) listener.onStoreRatingRequested();
            dismissDialog();
        }
    }

    /**
     * The store and email intents read these values only through the two getters, so a subclass
     * can override them to point elsewhere.
     */
    protected String getAppPackage() {
        return appPackage;
    }

    protected String getSupportEmail() {
        return supportEmail;
    }

    /**
     * The int is a Rating value; for example newInstance(Rating.GOOD.getValue()) stores 1, which
     * onCreate turns back into GOOD.
     */
    public static FeedbackFragment newInstance(int rating) {
        Bundle b = new Bundle();
        b.putInt(selectedKey, rating);
        FeedbackFragment fragment = new FeedbackFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FeedbackListener) {
            listener = (FeedbackListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt returns 0 when the key is missing, so arguments without it give BAD; a value
            // outside 0..2, such as 7, falls to EXCELLENT.
            int selected = getArguments().getInt(selectedKey);
            switch (selected) {
                case 0:
                    rating = Rating.BAD;
                    break;
                case 1:
                    rating = Rating.GOOD;
                    break;
                case 2:
                    rating = Rating.EXCELLENT;
                    break;
                default:
                    rating = Rating.EXCELLENT;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_feedback, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before the listeners are set and before the show methods run, since they use
        // these fields.
        bindViews(view);

        badIcon.setOnClickListener(this);
        goodIcon.setOnClickListener(this);
        excellentIcon.setOnClickListener(this);

        badPanel.setOnClickListener(this);
        goodPanel.setOnClickListener(this);
        excellentPanel.setOnClickListener(this);

        // Paints the page chosen in onCreate; taps later switch it through onClick.
        switch (rating) {
            case BAD:
                showBadState();
                break;
            case GOOD:
                showGoodState();
                break;
            case EXCELLENT:
                showExcellentState();
                break;
            default:
                showExcellentState();
                break;
        }
    }

    private void bindViews(View content) {
        badPanel = content.findViewById(R.id.button_bad_feedback);
        goodPanel = content.findViewById(R.id.button_good_feedback);
        excellentPanel = content.findViewById(R.id.button_rate_store);

        titleText = content.findViewById(R.id.text_title);
        descriptionText = content.findViewById(R.id.text_description);

        badIcon = content.findViewById(R.id.image_bad);
        goodIcon = content.findViewById(R.id.image_good);
        excellentIcon = content.findViewById(R.id.image_excellent);

        badLabel = content.findViewById(R.id.text_bad);
        goodLabel = content.findViewById(R.id.text_good);
        excellentLabel = content.findViewById(R.id.text_excellent);
    }

    /**
     * Each show method writes every text, visibility, selection and color field, so the result
     * does not depend on the state before it. All three need getContext(), which is non-null only
     * while the fragment is attached.
     */
    private void showBadState() {
        titleText.setText(getContext().getString(R.string.bad_title));
        descriptionText.setText(getContext().getString(R.string.bad_description));

        badPanel.setVisibility(View.VISIBLE);
        goodPanel.setVisibility(View.GONE);
        excellentPanel.setVisibility(View.GONE);

        badIcon.setSelected(true);
        goodIcon.setSelected(false);
        excellentIcon.setSelected(false);

        badLabel.setTextColor(getContext().getResources().getColor(R.color.color_selected));
        goodLabel.setTextColor(getContext().getResources().getColor(R.color.color_unselected));
        excellentLabel.setTextColor(getContext().getResources().getColor(R.color.color_unselected));
    }

    private void showGoodState() {
        titleText.setText(getContext().getString(R.string.good_title));
        descriptionText.setText(getContext().getString(R.string.good_description));

        badPanel.setVisibility(View.GONE);
        goodPanel.setVisibility(View.VISIBLE);
        excellentPanel.setVisibility(View.GONE);

        badIcon.setSelected(false);
        goodIcon.setSelected(true);
        excellentIcon.setSelected(false);

        badLabel.setTextColor(getContext().getResources().getColor(R.color.color_unselected));
        goodLabel.setTextColor(getContext().getResources().getColor(R.color.color_selected));
        excellentLabel.setTextColor(getContext().getResources().getColor(R.color.color_unselected));
    }

    private void showExcellentState() {
        titleText.setText(getContext().getString(R.string.excellent_title));
        descriptionText.setText(getContext().getString(R.string.excellent_description));

        badPanel.setVisibility(View.GONE);
        goodPanel.setVisibility(View.GONE);
        excellentPanel.setVisibility(View.VISIBLE);

        badIcon.setSelected(false);
        goodIcon.setSelected(false);
        excellentIcon.setSelected(true);

        badLabel.setTextColor(getContext().getResources().getColor(R.color.color_unselected));
        goodLabel.setTextColor(getContext().getResources().getColor(R.color.color_unselected));
        excellentLabel.setTextColor(getContext().getResources().getColor(R.color.color_selected));
    }

    /**
     * Builds a mailto URI with a Uri.encode-escaped body, so a body of "Hi there" becomes
     * ?body=Hi%20there. A &subject= part is added only when the manifest meta-data holds an
     * app_name string.
     */
    private void sendFeedbackEmail() {
        String body = getString(R.string.feedback_email_body);

        String mailto = "mailto:" + getSupportEmail() + "?body=" + Uri.encode(body);
        String name = "";
        try {
            // A missing package or null metaData throws and leaves name empty, and a missing
            // app_name returns null; TextUtils.isEmpty treats both as no subject.
            name = getContext().getPackageManager()
                    .getApplicationInfo(getContext().getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("app_name");
        } catch (Exception e) {
            // the subject is optional; send without it
        }
        if (!TextUtils.isEmpty(name)) {
            mailto += "&subject=" + Uri.encode(name);
        }
        // ACTION_SENDTO with a mailto URI limits the handlers to apps that accept that scheme.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse(mailto));

        startActivity(Intent.createChooser(emailIntent, getString(R.string.send_email_chooser_title)));
    }

    private void openGooglePlay() {

        // setPackage restricts the market URI to the Play Store app, so when that app is absent
        // startActivity throws ActivityNotFoundException and the catch opens the web URL.
        Uri uri = Uri.parse("market://details?id=" + getAppPackage());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.setPackage("com.android.vending");
        // NO_HISTORY keeps the store activity out of the back stack once the user leaves it;
        // NEW_DOCUMENT with MULTIPLE_TASK opens it as a separate task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // no Play Store app; fall back to the web page
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getAppPackage())));
        }
    }

    /**
     * Closes only when hosted as a child of RateDialogFragment; shown any other way, the page
     * stays after an action.
     */
    private void dismissDialog() {
        Fragment parent = getParentFragment();
        if (parent instanceof RateDialogFragment) {
            ((RateDialogFragment) parent).dismiss();
        }
    }

    /**
     * Implemented by the host activity: RateDialogFragment.onCancel calls onCancelled, and this
     * fragment calls the other two after the matching panel action.
     */
    public interface FeedbackListener {
        void onCancelled();

        void onEmailFeedbackSent();

        void onStoreRatingRequested();
    }
}
