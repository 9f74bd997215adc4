// Stand-in for the business SDK's bridge callbacks: the SDK is not served. These are the callbacks
// that the game's scripts call on the activity.
package com.relax.game.business.bridge;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.relax.game.business.permission.PermissionCallback;
import org.json.JSONObject;
import unnamed.VideoQuestionListener;

public interface IBridgeCallback {

    void takeOverBackPressed(boolean enable);

    void handleBackPressed();

    boolean isActivityRunning();

    void evaluateJavascript(String evaluateValue);

    View getRootView();

    void finishGameLaunch();

    ViewGroup getFeedAdContainer();

    void reload();

    void requestPermission(String[] array, PermissionCallback callback);

    void playNextVideo();

    void playLastVideo();

    void pauseVideo();

    void resumeVideo();

    void showVideoView();

    void hideVideoView();

    void showNoNetworkDialog();

    void setVideoQuestionListener(VideoQuestionListener callback);

    void reportAnswer(int index);

    void gameBegin();

    void setUserGenderVideoType(String userGender);

    void setUserAgeVideoType(String userAge);

    void createNotification(JSONObject jsonObject);

    Activity getActivityInstance();

    Context getContextInstance();
}
