/*
 * Shows a screen of eleven cards, each of which opens the Web activity with its own title and URL
 * string resources, and puts a full-screen interstitial ad in front of that navigation when one is
 * ready. onCreate sets up the toolbar, starts loading the one shared interstitial, then gives each
 * card a click listener. On a click, a loaded ad is shown, and the card's close listener opens Web
 * once the ad is dismissed; otherwise a new ad is requested and Web opens at once. Each close of
 * the ad also requests the next ad, so the shared interstitial refills for later clicks.
 */
package com.fsn.rajasthantet;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.tabs.TabLayout;

public class Env extends AppCompatActivity {
    private TabLayout tabLayout;
    private RelativeLayout relativeLayout;
    private ViewPager viewPager;
    private LinearLayout adViewTop;
    /**
     * Banner view whose lifecycle is forwarded in onPause, onResume and onDestroy; each of those
     * methods checks it for null first and skips the call when no banner has been assigned.
     */
    private AdView mAdView;
    private Menu menu;
    private android.widget.Toolbar toolbar;

    /**
     * One interstitial shared by all eleven card listeners. Each click replaces its ad listener,
     * so the card clicked last decides which page opens when the ad is closed.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Cards bound to R.id.cvanc1 through R.id.cvanc11; card n opens Web with R.string.sEnvn as the
     * title and R.string.wEnvn as the URL.
     */
    CardView cvanc1;
    CardView cvanc2;
    CardView cvanc3;
    CardView cvanc4;
    CardView cvanc5;
    CardView cvanc6;
    CardView cvanc7;
    CardView cvanc8;
    CardView cvanc9;
    CardView cvanc10;
    CardView cvanc11;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, otherwise those lookups find
        // nothing and return null.
        setContentView(R.layout.activity_env);

        // This local androidx Toolbar shadows the toolbar field, which has a different type; the
        // rest of onCreate uses this local.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing pops this screen and returns to whatever activity is below it on the
                // back stack.
                finish();
            }
        });

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme supplies no action bar, so the title and
        // up arrow are set only when one exists.
        if (actionBar != null) {
            actionBar.setTitle(R.string.sMenu10);
            // Shows the up arrow; its press reaches onOptionsItemSelected as android.R.id.home.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id must be set before loadAd is called, so these two steps stay in this
        // order.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
          // Guard against starting a second request while one is in flight or an ad is already
          // waiting to be shown.
          if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
              AdRequest adRequest = new AdRequest.Builder().build();
              mInterstitialAd.loadAd(adRequest);
          }

        // A card id missing from activity_env would make the lookup null, and its
        // setOnClickListener call below would then throw a NullPointerException.
        cvanc1 = findViewById(R.id.cvanc1);
        cvanc2 = findViewById(R.id.cvanc2);
        cvanc3 = findViewById(R.id.cvanc3);
        cvanc4 = findViewById(R.id.cvanc4);
        cvanc5 = findViewById(R.id.cvanc5);
        cvanc6 = findViewById(R.id.cvanc6);
        cvanc7 = findViewById(R.id.cvanc7);
        cvanc8 = findViewById(R.id.cvanc8);
        cvanc9 = findViewById(R.id.cvanc9);
        cvanc10 = findViewById(R.id.cvanc10);
        cvanc11 = findViewById(R.id.cvanc11);

        cvanc1.setOnClickListener(new View.OnClickListener() {
            // The Intent is a field of this listener, built once when onCreate runs and reused on
            // every click. putExtra with the same keys replaces earlier values, so every launch
            // carries this card's title and URL.
            Intent intent = new Intent(getApplicationContext(), Web.class);
            @Override
            public void onClick(View v) {
                // Ready ad: show it now and leave navigation to onAdClosed below. Not ready: ask
                // for a fresh ad for a later click and open the page at once, so the user never
                // waits on an ad.
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else {
                    // This request adds a test device id to the builder, while the first request
                    // in onCreate is built without one.
                    AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                    mInterstitialAd.loadAd(adRequest);
                    // The title and URL travel to Web under the keys NEWS_TITLE and NEWS_URL,
                    // taken from the string resources for card 1.
                    intent.putExtra("NEWS_TITLE", getString(R.string.sEnv1));
                    intent.putExtra("NEWS_URL", getString(R.string.wEnv1));
                    startActivity(intent);
                }
                // Installed on every click, after the branch above, and it replaces any listener
                // another card set. When the shown ad is dismissed, this card's page is the one
                // opened. Example: tap card 3 while an ad is loaded, the ad shows, the user closes
                // it, and Web starts with sEnv3 and wEnv3.
                mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Reloading right after the close means a later click can find a ready ad
                        // again, because a shown interstitial is not shown a second time.
                        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                        mInterstitialAd.loadAd(adRequest);
                        intent.putExtra("NEWS_TITLE", getString(R.string.sEnv1));
                        intent.putExtra("NEWS_URL", getString(R.string.wEnv1));
                        // Navigation happens only here on the ad path, so the page opens after the
                        // ad, not underneath it.
                        startActivity(intent);
                    }
                });



            }
        });
        // Same flow as the first card, using sEnv2 and wEnv2 for both the direct launch and the
        // launch after the ad closes.
        cvanc2.setOnClickListener(new View.OnClickListener() {
            Intent intent = new Intent(getApplicationContext(), Web.class);
            @Override
            public void onClick(View v) {
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else {
                    AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                    mInterstitialAd.loadAd(adRequest);
                    // Both putExtra pairs in this listener must name the same resources, or the
                    // page opened would depend on whether an ad was shown.
                    intent.putExtra("NEWS_TITLE", getString(R.string.sEnv2));
                    intent.putExtra("NEWS_URL", getString(R.string.wEnv2));
                    startActivity(intent);
                }
                mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClosed() {
                        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                        mInterstitialAd.loadAd(adRequest);
                        intent.putExtra("NEWS_TITLE", getString(R.string.sEnv2));
                        intent.putExtra("NEWS_URL", getString(R.string.wEnv2));
                        startActivity(intent);
                    }
                });



            }
        });
        // Same flow as the first card, using sEnv3 and wEnv3.
        cvanc3.setOnClickListener(new View.OnClickListener() {
            Intent intent = new Intent(getApplicationContext(), Web.class);
            @Override
            public void onClick(View v) {
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else {
                    AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                    mInterstitialAd.loadAd(adRequest);
                    intent.putExtra("NEWS_TITLE", getString(R.string.sEnv3));
                    intent.putExtra("NEWS_URL", getString(R.string.wEnv3));
                    startActivity(intent);
                }
                mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClosed() {
                        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                        mInterstitialAd.loadAd(adRequest);
                        intent.putExtra("NEWS_TITLE", getString(R.string.sEnv3));
                        intent.putExtra("NEWS_URL", getString(R.string.wEnv3));
                        startActivity(intent);
                    }
                });



            }
        });
        // Same flow as the first card, using sEnv4 and wEnv4.
        cvanc4.setOnClickListener(new View.OnClickListener() {
            Intent intent = new Intent(getApplicationContext(), Web.class);
            @Override
            public void onClick(View v) {
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else {
                    AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                    mInterstitialAd.loadAd(adRequest);
                    intent.putExtra("NEWS_TITLE", getString(R.string.sEnv4));
                    intent.putExtra("NEWS_URL", getString(R.string.wEnv4));
                    startActivity(intent);
                }
                mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClosed() {
                        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                        mInterstitialAd.loadAd(adRequest);
                        intent.putExtra("NEWS_TITLE", getString(R.string.sEnv4));
                        intent.putExtra("NEWS_URL", getString(R.string.wEnv4));
                        startActivity(intent);
                    }
                });



            }
        });
        // Same flow as the first card, using sEnv5 and wEnv5.
        cvanc5.setOnClickListener(new View.OnClickListener() {
            Intent intent = new Intent(getApplicationContext(), Web.class);
            @Override
            public void onClick(View v) {
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else {
                    AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                    mInterstitialAd.loadAd(adRequest);
                    intent.putExtra("NEWS_TITLE", getString(R.string.sEnv5));
                    intent.putExtra("NEWS_URL", getString(R.string.wEnv5));
                    startActivity(intent);
                }
                mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClosed() {
                        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                        mInterstitialAd.loadAd(adRequest);
                        intent.putExtra("NEWS_TITLE", getString(R.string.sEnv5));
                        intent.putExtra("NEWS_URL", getString(R.string.wEnv5));
                        startActivity(intent);
                    }
                });



            }
        });
        // Same flow as the first card, using sEnv6 and wEnv6.
        cvanc6.setOnClickListener(new View.OnClickListener() {
            Intent intent = new Intent(getApplicationContext(), Web.class);
            @Override
            public void onClick(View v) {
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else {
                    AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                    mInterstitialAd.loadAd(adRequest);
                    intent.putExtra("NEWS_TITLE", getString(R.string.sEnv6));
                    intent.putExtra("NEWS_URL", getString(R.string.wEnv6));
                    startActivity(intent);
                }
                mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClosed() {
                        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                        mInterstitialAd.loadAd(adRequest);
                        intent.putExtra("NEWS_TITLE", getString(R.string.sEnv6));
                        intent.putExtra("NEWS_URL", getString(R.string.wEnv6));
                        startActivity(intent);
                    }
                });



            }
        });
        // Same flow as the first card, using sEnv7 and wEnv7.
        cvanc7.setOnClickListener(new View.OnClickListener() {
            Intent intent = new Intent(getApplicationContext(), Web.class);
            @Override
            public void onClick(View v) {
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else {
                    AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                    mInterstitialAd.loadAd(adRequest);
                    intent.putExtra("NEWS_TITLE", getString(R.string.sEnv7));
                    intent.putExtra("NEWS_URL", getString(R.string.wEnv7));
                    startActivity(intent);
                }
                mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClosed() {
                        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                        mInterstitialAd.loadAd(adRequest);
                        intent.putExtra("NEWS_TITLE", getString(R.string.sEnv7));
                        intent.putExtra("NEWS_URL", getString(R.string.wEnv7));
                        startActivity(intent);
                    }
                });



            }
        });
        // Same flow as the first card, using sEnv8 and wEnv8.
        cvanc8.setOnClickListener(new View.OnClickListener() {
            Intent intent = new Intent(getApplicationContext(), Web.class);
            @Override
            public void onClick(View v) {
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else {
                    AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                    mInterstitialAd.loadAd(adRequest);
                    intent.putExtra("NEWS_TITLE", getString(R.string.sEnv8));
                    intent.putExtra("NEWS_URL", getString(R.string.wEnv8));
                    startActivity(intent);
                }
                mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClosed() {
                        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                        mInterstitialAd.loadAd(adRequest);
                        intent.putExtra("NEWS_TITLE", getString(R.string.sEnv8));
                        intent.putExtra("NEWS_URL", getString(R.string.wEnv8));
                        startActivity(intent);
                    }
                });



            }
        });
        // Same flow as the first card, using sEnv9 and wEnv9.
        cvanc9.setOnClickListener(new View.OnClickListener() {
            Intent intent = new Intent(getApplicationContext(), Web.class);
            @Override
            public void onClick(View v) {
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else {
                    AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                    mInterstitialAd.loadAd(adRequest);
                    intent.putExtra("NEWS_TITLE", getString(R.string.sEnv9));
                    intent.putExtra("NEWS_URL", getString(R.string.wEnv9));
                    startActivity(intent);
                }
                mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClosed() {
                        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                        mInterstitialAd.loadAd(adRequest);
                        intent.putExtra("NEWS_TITLE", getString(R.string.sEnv9));
                        intent.putExtra("NEWS_URL", getString(R.string.wEnv9));
                        startActivity(intent);
                    }
                });



            }
        });
        // Same flow as the first card, using sEnv10 and wEnv10.
        cvanc10.setOnClickListener(new View.OnClickListener() {
            Intent intent = new Intent(getApplicationContext(), Web.class);
            @Override
            public void onClick(View v) {
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else {
                    AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                    mInterstitialAd.loadAd(adRequest);
                    intent.putExtra("NEWS_TITLE", getString(R.string.sEnv10));
                    intent.putExtra("NEWS_URL", getString(R.string.wEnv10));
                    startActivity(intent);
                }
                mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClosed() {
                        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                        mInterstitialAd.loadAd(adRequest);
                        intent.putExtra("NEWS_TITLE", getString(R.string.sEnv10));
                        intent.putExtra("NEWS_URL", getString(R.string.wEnv10));
                        startActivity(intent);
                    }
                });



            }
        });
        // Last card, same flow as the first, using sEnv11 and wEnv11. A new card needs its own
        // view id, listener and matching string pair in this same pattern.
        cvanc11.setOnClickListener(new View.OnClickListener() {
            Intent intent = new Intent(getApplicationContext(), Web.class);
            @Override
            public void onClick(View v) {
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else {
                    AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                    mInterstitialAd.loadAd(adRequest);
                    intent.putExtra("NEWS_TITLE", getString(R.string.sEnv11));
                    intent.putExtra("NEWS_URL", getString(R.string.wEnv11));
                    startActivity(intent);
                }
                mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClosed() {
                        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                        mInterstitialAd.loadAd(adRequest);
                        intent.putExtra("NEWS_TITLE", getString(R.string.sEnv11));
                        intent.putExtra("NEWS_URL", getString(R.string.wEnv11));
                        startActivity(intent);
                    }
                });



            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Keeps a reference to the menu the framework passes in, before it is filled from the menu
        // resource.
        this.menu = menu;

        // Fills the menu from menu_scrolling; the call to super returns true by default, which
        // lets the menu be displayed.
        getMenuInflater().inflate(R.menu.menu_scrolling, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow arrives as android.R.id.home: the activity finishes, then the call falls
        // through to super. Any other item returns true at once, reporting it as handled without
        // any further action and without calling super.
        switch (id){
            case android.R.id.home:
                finish();
                break;
            default:
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // The banner is paused before the activity itself pauses, so it stops its work while the
        // screen is going away.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Mirrors onPause: the activity resumes first, then the banner, if one is set.
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy so that it releases its resources while
        // the activity still exists.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
