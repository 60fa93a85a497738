/*
 * Shows one image file full screen, with banner and interstitial ads around it. The file path
 * arrives in the launching intent under the "ImgUrl" extra. onCreate loads the banner and prepares
 * an interstitial that requests a new ad after each close. It then decodes the file into the main
 * view and wires three buttons to onClick. onClick opens a confirm-then-delete dialog, sends an
 * email intent with the file attached, or shares plain text about the app's store page. A
 * successful delete sets the static deleted flag and finishes the activity.
 */
package com.velvodor.men.fourteenaug.photosuit.editor.gallery;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.velvodor.men.fourteenaug.photosuit.editor.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

public class ImageDetail extends Activity implements View.OnClickListener {

    private ImageView shareButton;
    private ImageView mailButton;
    private ImageView delButton;
    private ImageView mainImageView;
    /**
     * File system path of the shown image, read from the intent in onCreate. Send and delete both
     * build a File from it, and the button listeners are attached only after it has been read.
     */
    private String imgUrl = null;
    private String newFolder = "/pictures/";
    private String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
    RelativeLayout rlMenu;
    /**
     * Public static, so any class can read it and it outlives this activity instance; this class
     * only ever sets it to true, and only after a file delete succeeds.
     */
    public static boolean deleted = false;
    private AdView adview;
    private LinearLayout adLayout;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_image_detail);

        // The interstitial is created and its first load requested before the listener is
        // attached; onAdClosed then asks for a fresh ad, so a later delete can show one again.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.adMobInter));
        requestNewInterstitial();
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.AddRelativeLayout);

        // Banner setup, view lookup, decoding and button wiring share one try. Any exception skips
        // the rest and is shown as a long toast; for example, a failed view lookup leaves the
        // buttons after it without listeners.
        try {
            adview = new AdView(this);
            adview.setAdSize(AdSize.BANNER);
            adview.setAdUnitId(getString(R.string.adMobId));
            adLayout = (LinearLayout) findViewById(R.id.adLayout);
            adLayout.addView(adview);
            AdRequest adRequest = new AdRequest.Builder().build();
            adview.loadAd(adRequest);
            // The banner load is requested either way; connectivity only decides whether the whole
            // ad container is shown or set to GONE, where it takes no layout space.
            if (isOnline()) {
                adContainer.setVisibility(View.VISIBLE);
            }else
                adContainer.setVisibility(View.GONE);
            mainImageView = (ImageView) findViewById(R.id.mainImageView);
            delButton = (ImageView) findViewById(R.id.delete3);
            mailButton = (ImageView) findViewById(R.id.mail3);
            shareButton = (ImageView) findViewById(R.id.share3);
            imgUrl = getIntent().getStringExtra("ImgUrl");
            // decodeFile returns null when the file cannot be decoded, which leaves the image view
            // empty instead of throwing.
            Bitmap bitmap = BitmapFactory.decodeFile(imgUrl);
            mainImageView.setImageBitmap(bitmap);
            delButton.setOnClickListener(this);
            mailButton.setOnClickListener(this);
            shareButton.setOnClickListener(this);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    // Request for Ad
    private void requestNewInterstitial() {
        // Builds a default request with no extra options; loading is asynchronous, so isLoaded
        // stays false until the ad arrives.
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /*
     * Method to check sd card is present or not
     */
    public static boolean isSdPresent() {
        // Only the MEDIA_MOUNTED state counts, so storage mounted read-only is reported as not
        // present.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /*
     * Events on Button Click
     * @see
     * android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        // Branches on the clicked view's id; the share case comes last, so it needs no break.
        switch (v.getId()) {
            case R.id.delete3:
                deleted();
                 // deleted() only opens the dialog and returns, so the interstitial, if one has
                 // finished loading, is shown while the confirmation is still pending.
                 if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                 }
                break;
            case R.id.mail3:
                sendemail();
                break;
            case R.id.share3:
                btnShareOnClick();
        }
    }

    /*
     * Check internet is available or not
     */
    public boolean isOnline() {
        // True when an active network is connected or still connecting; with no active network
        // getActiveNetworkInfo returns null and the result is false.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /*
     * Simple code for send an email
     */
    private void sendemail() {
        try {
            File photo = new File(imgUrl);
            // Uri.fromFile gives a file URI for imgUrl, which the receiving mail app uses to read
            // the attachment.
            Uri imageuri = Uri.fromFile(photo);
            // Store page for this install's own package name, appended after the promo text.
            String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(getString(R.string.app_name) + "App Available here..Play Link");
            // start and end bracket only the appended address, so the URLSpan makes just that part
            // clickable. For example, a 40-character prefix and a 60-character address give a span
            // from 40 to 100.
            int start = builder.length();
            builder.append(url);
            int end = builder.length();
            builder.setSpan(new URLSpan(url), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            String[] recipients = new String[]{"someone@mail.example", ""};
            // EXTRA_EMAIL takes a String array of recipient addresses.
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, recipients);
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Sample mail");
            emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, imageuri);
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, builder);
            // Each setType call replaces the previous type, so the intent is sent with type
            // image/JPEG.
            emailIntent.setType("text/html");
            emailIntent.setType("image/JPEG");
            // createChooser makes the system ask the user to pick an app each time; any exception
            // raised here is shown as a toast by the catch below.
            startActivity(Intent.createChooser(emailIntent, "Send mail client :"));
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), e.toString(),
                    Toast.LENGTH_LONG).show();
        }

    }

    /*
     * Code for delete an Image
     */
    private void deleted() {
        // Only builds and shows the dialog. The file is removed later, inside the Yes handler, so
        // the caller carries on before the user answers.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Remove Option!");
        builder.setMessage("Are You sure to want to deleted ?");
        builder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        // File.delete returns false instead of throwing when the file is missing
                        // or cannot be removed; then only a toast appears and the activity stays
                        // open.
                        File fileDel = new File(imgUrl);
                        if (fileDel.delete()) {
                            // The flag is set before finish, so it is already true by the time the
                            // activity closes.
                            deleted = true;
                            finish();
                        } else {
                            Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_LONG).show();
                        }

                    }
                });
        builder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        Dialog dialog = builder.create();
        dialog.show();

    }

    /*
     * Check Internet is available or not
     */
    private boolean isNetworkConnected() {
        // Unlike isOnline, this only checks that an active network exists, without asking whether
        // it is connected.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null;
    }

    @SuppressWarnings("deprecation")
    private void btnShareOnClick() {
        // Shares text naming the app and its store page only; unlike sendemail, the image is not
        // attached.
        String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // This is the deprecated flag that the annotation above silences; it marks the chosen
        // app's activity to be cleared from this task when the task is reset.
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        share.putExtra(Intent.EXTRA_SUBJECT, "Fire Photo Frame App");
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " App Available here..Play Link " + url);
        startActivity(Intent.createChooser(share, "Share this app via"));
    }
}
