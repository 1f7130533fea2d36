/*
 * Runs a Cocos2d-x game activity and sets up three ad sources around it. Chartboost interstitials
 * are cached under four named locations. A Google Mobile Ads interstitial and a banner are also
 * created. A smart-wall ad is driven through AdConfig and Main. onCreate must run before any
 * static method, because those methods reach the activity and ad objects through static fields
 * that onCreate assigns. A scene key passed to showChartBoostInterstital picks a Chartboost
 * location and falls back to another network when nothing is cached. Closed ads are re-cached or
 * reloaded so the next request finds one ready.
 */
package com.telvelia.babyfeedingandcaring;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.jxxv.cdgu220472.AdConfig;
import com.jxxv.cdgu220472.Main;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class BabyFeedingAndCaring  extends Cocos2dxActivity{
	
	/**
	 * Set in onCreate and used by every static method to reach the UI thread and the dialog
	 * context; calling those methods before onCreate hits a null reference.
	 */
	static Cocos2dxActivity me;
	/**
	 * Created once in onCreate and reused; its listener reloads it after each close, since a
	 * loaded interstitial can be shown only once.
	 */
	private static InterstitialAd interstitial;
	private static AdView adView;
	/**
	 * Stays null until the last step of onCreate, so ShowAipushSmartWall works only after onCreate
	 * has finished.
	 */
	private static Main main;
	
	/**
	 * Refills the cache of a location once its ad is closed, so a later hasInterstitial check for
	 * the same location can succeed again.
	 */
	ChartboostDelegate chartboostDelegate = new ChartboostDelegate() {

        @Override
        public void didFailToLoadInterstitial(String str, CBError.CBImpressionError error) {

        }

        @Override
        public void didDisplayInterstitial(String str) {
            Log.d("Chartboost", "didDisplayInterstitial");
        }

        @Override
        public void didCacheInterstitial(String loc) {
            Log.d("Chartboost Interstial",
                    "cache DONE chartboost interstial here from java..........");
        }

        @Override
        public void didClickInterstitial(String str) {

        }

        @Override
        public void didCloseInterstitial(String loc) {
            Log.d("Chartboost Close Interstial", "..........");
            // Only the four location names used elsewhere in this class are re-cached; a close
            // from any other location string is ignored.
            if (loc.equals("Main Menu")) {
                Chartboost.cacheInterstitial("Main Menu");
            } else if (loc.equals("Game Screen")) {
                Chartboost.cacheInterstitial("Game Screen");
            } else if(loc.equals("Game Over")){
                Chartboost.cacheInterstitial("Game Over");
            }
            else if(loc.equals("Quit")){
                Chartboost.cacheInterstitial("Quit");
            }
        }

		
    };
 
	@Override
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            me = this;
            
            String appID = "YOUR_CHARTBOOST_APP_ID";
            String appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
            // Chartboost is started and given its delegate here, in onCreate, which Android runs
            // before onStart, where the four locations are first cached.
            Chartboost.startWithAppId(this, appID, appSignature);
            Chartboost.onCreate(this);
          
            Chartboost.setDelegate(chartboostDelegate);
           
            
            interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
            interstitial.setAdListener(new AdListener() {
        		
        		@Override
        		public void onAdClosed() {
        			Log.d("AdMob", "ad closed");
        			  // Load the next interstitial once this one is closed
        			  AdRequest adRequest = new AdRequest.Builder().build();
        			  // A fresh request replaces the ad that was just shown, so the next
        			  // showAdmobInterstital has new content to display.
        			  interstitial.loadAd(adRequest);
        		}

        		@Override
        		public void onAdFailedToLoad(int errorCode) {
            		Log.d("AdMob", "ad error");
        		}

        		@Override
        		public void onAdLeftApplication() {
            		Log.d("AdMob", "ad left");
        		}

        		@Override
        		public void onAdOpened() {
        			Log.d("AdMob", "ad opened");
        		}

        		@Override
        		public void onAdLoaded() {
        			Log.d("AdMob", "ad loaded");
        		}

        	});
        	// Initiate a generic request to load it with an ad
        	AdRequest interstitialRequest = new AdRequest.Builder().build();
        	// First load, so an interstitial can be ready before the game asks for one.
        	interstitial.loadAd(interstitialRequest);
            try
      	  {
      	      // The banner spans the width and wraps its height, and it is pushed 320 pixels in
      	      // from the left edge.
      	      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
      	          LinearLayout.LayoutParams.FILL_PARENT,
      	        LinearLayout.LayoutParams.WRAP_CONTENT, 81.0F);
      	    params.bottomMargin = 0;
      	    params.leftMargin = 320;
      	    params.gravity = Gravity.NO_GRAVITY;
      	    // Create the adView.
      	   adView = new AdView(this);
      	   adView.setAdSize(AdSize.SMART_BANNER);
      	    adView.setAdUnitId("YOUR_ADMOB_BANNER_UNIT_ID");
      	  // Initiate a generic request to load it with an ad
      	AdRequest adRequest = new AdRequest.Builder().build();
      	    
      	   
      	      if (adView != null) {
      	          adView.loadAd(adRequest);

      	        }
      	      // Added on top of the content that Cocos2dxActivity has already set, so the banner
      	      // overlays the GL surface rather than replacing it.
      	      addContentView(adView, params);
      	  }
      	  catch (Exception ex)
      	  {
      	     // Any exception during banner setup is logged and swallowed, so the game still starts
      	     // without a banner.
      	     Log.d("", "error: " + ex);
      	  }
            
            // The AdConfig settings and listener are applied before Main is constructed below; the
            // listener only logs events.
            AdConfig.setAppId(0);
            AdConfig.setApiKey("YOUR_AIRPUSH_API_KEY");
            AdConfig.setCachingEnabled(false);
            AdConfig.setTestMode(false);
        AdConfig.setAdListener(new com.jxxv.cdgu220472.AdListener() {

                @Override
                public void onAdClickedListener() {
                    
                }

                @Override
                public void onAdCached(AdConfig.AdType adType) {
                    Log.d("airpush......", "adcached");
                }

                @Override
                public void onAdClosed() {
                    
                }

                @Override
                public void onAdError(String errorMessage) {
                    Log.d("airpush......", "onaderror");
                }

                @Override
                public void onAdExpandedListner() {

                }

                @Override
                public void onAdLoadedListener() {
                    Log.d("airpush......", "adloadedlistener");
                }

                @Override
                public void onAdLoadingListener() {
                    Log.d("airpush......", "adloadinglistener");
                }

                @Override
                public void onAdShowing() {
                    Log.d("airpush......", "onadshowing");
                }

                @Override
                public void onCloseListener() {
                    
                }

                @Override
                public void onIntegrationError(String errorMessage) {
                    Log.d("airpush......", "onIntegrationError");
                }

                @Override
                public void noAdListener() {

                    Log.d("airpush......", "noadlistener");
                }

	            });  
        
          main = new Main(this);
	
	}
	
	
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Requests RGB565 colour with no alpha channel, a 16-bit depth buffer and an 8-bit stencil
        // buffer for the game's surface.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }

    /**
     * Maps scene keys to locations: main to Main Menu, falling back to the smart wall; mid to Game
     * Screen and last to Game Over, both falling back to the AdMob interstitial; quit to Quit,
     * with no fallback. Any other key shows nothing. For example, mid with nothing cached for Game
     * Screen calls showAdmobInterstital.
     */
    public static void showChartBoostInterstital(final String scene){
        me.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d("Chartboost Interstial",
                        "caching chartboost interstial here from java..........");
                if(scene.equals("main")){
                    if (Chartboost
                            .hasInterstitial("Main Menu")) {
                        Chartboost
                                .showInterstitial("Main Menu");
                    } else {
                        //showAd from airpush
                    	ShowAipushSmartWall();
                    }
                }else if(scene.equals("mid")){
                    if (Chartboost
                            .hasInterstitial("Game Screen")) {
                        Chartboost
                                .showInterstitial("Game Screen");
                    } else {
                        //showAd from other networks
                    	showAdmobInterstital();
                    }
                }else if(scene.equals("last")){
                    if (Chartboost.hasInterstitial("Game Over")){
                        Chartboost.showInterstitial("Game Over");
                    } else {
                        //showAd from other networks
                    	showAdmobInterstital();
                    }
                }
                else if(scene.equals("quit")){
                    if (Chartboost.hasInterstitial("Quit")){
                        Chartboost.showInterstitial("Quit");
                    }
                }
            }
        });
    }
    
	/**
	 * Posts to the UI thread so that callers on other threads, such as the game thread, can
	 * request the ad.
	 */
	public static void showAdmobInterstital() {
        me.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                interstitial.show();

                Log.d("Admob Interstial",
                        "Showing Admob interstial here from java..........");
            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();

        Chartboost.onStart(this);

        // Cache interstitials
        Chartboost.cacheInterstitial("Main Menu");
        Chartboost.cacheInterstitial("Game Screen");
        Chartboost.cacheInterstitial("Game Over");
        Chartboost.cacheInterstitial("Quit");
    }

    public void onResume() {
        super.onResume();

        Chartboost.onResume(this);
    }
    
    @Override
    protected void onStop() {
        super.onStop();

        // me refers to this same activity, so Chartboost receives the same instance as in the
        // other lifecycle calls.
        Chartboost.onStop(me);
    }

    public void onPause() {

        super.onPause();

        Chartboost.onPause(this);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        Chartboost.onDestroy(this);
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onBackPressed() {

        // Chartboost sees the back press first; the activity's default back handling runs only
        // when Chartboost returns false.
        if (!Chartboost.onBackPressed()) {
            super.onBackPressed();
        }

    }

    /**
     * Calls main directly without posting; through showChartBoostInterstital it is already running
     * on the UI thread.
     */
    public static void ShowAipushSmartWall() {
    	main.startInterstitialAd(AdConfig.AdType.smartwall);

    }

    public static void showExitDialog() {
        me.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //show chartboost ad here   
            	showChartBoostInterstital("quit");
               
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                        me);
                // The dialog cannot be dismissed by tapping outside it or by pressing back, so the
                // player must choose one of the two buttons.
                alertDialogBuilder.setTitle("BabyFeedingAndCare");
                alertDialogBuilder
                        .setMessage("Are you sure you want to exit!")
                        .setCancelable(false)
                        .setPositiveButton("Exit",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                            int id) {

                                        me.finish();
                                        // Ends the process after finishing the activity, so the
                                        // app does not stay resident in the background.
                                        System.exit(0);
                                    }
                                });
                alertDialogBuilder.setNegativeButton("Not Now",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                
                                // Only dismisses the dialog, which returns the player to the game.
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        });
    }
    
    static{
    	// Loads the native game library when the class is first initialised, before onCreate, so
    	// the Cocos2d-x native code is available once the activity starts.
    	System.loadLibrary("game");
    	
    }
    
    
}
