/*
 * Hosts the Cocos game and acts as the Java side of its script bridge. onCreate binds a bridge
 * interface to this activity before the base class starts. initView then adds overlay views, shows
 * a launcher loading screen with a looping dots animation and a staged progress animation, and
 * hides that screen after three seconds. Calls coming from the game, such as taking over the back
 * key or finishing launch, land in the IBridgeCallback overrides. Script calls back into the game
 * are posted to the Cocos game thread. onDestroy cancels the scope and the animators so that
 * nothing keeps touching the views.
 */
package com.obraren.game.cocos

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView
import com.cocos.lib.CocosActivity
import com.cocos.lib.CocosJavascriptJavaBridge
import com.cocos.lib.CocosHelper
import com.relax.game.business.api.GameBusinessSdk
import com.relax.game.business.bridge.CocosBridgeHandle
import com.relax.game.business.bridge.CocosBridgeInterfaceImp
import com.relax.game.business.bridge.IBridgeCallback
import com.relax.game.business.bridge.IBridgeInterface
import com.relax.game.business.permission.PermissionCallback
import com.relax.game.business.widget.DebugBtn
import com.obraren.game.base.widget.LoadingProgressBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.PageReporter
import unnamed.VideoQuestionListener

class GameActivity : CocosActivity(), IBridgeCallback {

    /**
     * Runs on the main thread, so coroutines launched here may touch views directly. onDestroy
     * cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private var gameLaunchFinished = false
    private var bridgeInterface: IBridgeInterface? = null
    /**
     * Set by the game through takeOverBackPressed; while true, the back key is passed to the
     * script instead of the default handling.
     */
    private var backPressOverridden = false

    // 启动加载页
    private lateinit var mSplashContainer: ViewGroup
    private lateinit var mLauncherLoading: ViewGroup
    private lateinit var mLauncherLoadingText: TextView
    private lateinit var mLauncherLoadingProgressBar: LoadingProgressBar
    private var loadingTextAnimator: ValueAnimator? = null
    private var progressAnimatorSet: AnimatorSet? = null
    
    // feed广告
    private var feedAdContainer: ViewGroup? = null

    fun bindBridge() {
        // 供cocos连接
        bridgeInterface = CocosBridgeInterfaceImp(this)
        // 进行绑定
        CocosBridgeHandle.bindInterface(bridgeInterface, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Binding happens before super.onCreate, so the bridge is registered before the base
        // activity runs its own creation steps.
        bindBridge()
        super.onCreate(savedInstanceState)
    }
    
    override fun initView() {
        super.initView()
        // The extra overlay views are inflated into the base activity's root layout.
        LayoutInflater.from(this).inflate(R.layout.game_extra_view, mRootLayout)

        // 填充debug相关配置
        GameBusinessSdk.INSTANCE.initDebugBtn(this, findViewById<DebugBtn>(R.id.tv_debug_mode))

        // These lateinit views are only assigned here; touching them before initView throws
        // UninitializedPropertyAccessException.
        mSplashContainer = findViewById(R.id.splash_container)
        mLauncherLoading = findViewById(R.id.launcher_loading)
        mLauncherLoadingText = findViewById(R.id.launcher_loading_text)
        mLauncherLoadingProgressBar = findViewById(R.id.launcher_loading_progress)
        
        // 初始化feed广告容器
        feedAdContainer = findViewById(R.id.feed_ad_container)

        // Hiding only sets visibility to GONE; both loading animations keep running until
        // onDestroy cancels them.
        showLauncherLoading()
        // 3秒后隐藏启动加载页
        scope.launch {
            delay(3000)
            hideLauncherLoading()
        }
    }

    private fun hideSplash() {
        mSplashContainer.visibility = View.GONE
    }

    private fun showLauncherLoading() {
        mLauncherLoading.visibility = View.VISIBLE
        startProgressAnimation()
        startLoadingTextAnimation()
    }

    private fun hideLauncherLoading() {
        mLauncherLoading.visibility = View.GONE
    }
    
    private fun startLoadingTextAnimation() {
        // IntEvaluator truncates, so halfway through a cycle the value is 1 + 3 × 0.5 = 2.5, which
        // becomes 2 dots. Four dots appear only at the very end of each one-second cycle.
        loadingTextAnimator = ValueAnimator.ofInt(1, 4).apply {
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            duration = 1000
            addUpdateListener { animator ->
                updateLoadingText(animator)
            }
        }
        loadingTextAnimator?.start()
    }
    
    private fun updateLoadingText(animator: ValueAnimator) {
        val dotCount = animator.animatedValue as Int
        val text = StringBuilder("正在加载中")
        for (i in 1..dotCount) {
            text.append(".")
        }
        mLauncherLoadingText.text = text.toString()
    }

    private fun createProgressAnimatorSet(): AnimatorSet {
        // The four steps run back to back over 30 s in total and stop at 70, short of the bar's
        // max of 100. When the screen hides at 3000 ms, step1 has finished and step2 is 1000/3000
        // through, giving about 30 + 20/3, which truncates to 36.
        val step1 = ObjectAnimator.ofInt(mLauncherLoadingProgressBar, "process", 0, 30).apply {
            duration = 2000
        }
        val step2 = ObjectAnimator.ofInt(mLauncherLoadingProgressBar, "process", 30, 50).apply {
            duration = 3000
        }
        val step3 = ObjectAnimator.ofInt(mLauncherLoadingProgressBar, "process", 50, 60).apply {
            duration = 4000
        }
        val step4 = ObjectAnimator.ofInt(mLauncherLoadingProgressBar, "process", 60, 70).apply {
            duration = 21000
        }

        // The set's interpolator is applied to each child, so every step advances linearly.
        return AnimatorSet().apply {
            interpolator = LinearInterpolator()
            playSequentially(step1, step2, step3, step4)
        }
    }
    
    /**
     * The text animator repeats forever, so it is cancelled and stripped of listeners here so it
     * stops touching the destroyed views. The scope is cancelled too, dropping a pending hide.
     */
    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
        loadingTextAnimator?.cancel()
        loadingTextAnimator?.removeAllUpdateListeners()
        loadingTextAnimator?.removeAllListeners()
        
        // The progress set may still be mid-sequence, because its steps last 30 s in total, so it
        // is cancelled as well.
        progressAnimatorSet?.cancel()
        progressAnimatorSet?.removeAllListeners()
    }
    
    private fun startProgressAnimation() {
        progressAnimatorSet = createProgressAnimatorSet().apply {
            start()
        }
    }

    override fun onBackPressed() {
        if (backPressOverridden) {
            handleBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    override fun takeOverBackPressed(enable: Boolean) {
        backPressOverridden = enable
    }

    override fun handleBackPressed() {
        // Hands the back key to the script-side onBackPressed function instead of closing the
        // activity.
        evaluateJavascript("onBackPressed()")
    }

    override fun isActivityRunning(): Boolean {
        // Reports false once the activity is finishing or already destroyed, so bridge callers can
        // tell when the activity is going away.
        return !isFinishing && !isDestroyed
    }

    override fun evaluateJavascript(evaluateValue: String) {
        // The script is evaluated on the Cocos game thread rather than on the caller's thread.
        CocosHelper.runOnGameThread {
            CocosJavascriptJavaBridge.evalString(evaluateValue)
        }
    }

    override fun getRootView(): View? {
        return mRootLayout
    }

    override fun finishGameLaunch() {
        // Marks launch as done and reports the loading page through PageReporter.
        gameLaunchFinished = true
        PageReporter.INSTANCE.report("cocos加载页")
    }

    override fun getFeedAdContainer(): ViewGroup? {
        return feedAdContainer
    }

    private fun doNothing() {

    }

    override fun reload() {
    }

    override fun requestPermission(array: Array<out String>, callback: PermissionCallback?) {
    }

    override fun playNextVideo() {
    }

    override fun playLastVideo() {
    }

    override fun pauseVideo() {
    }

    override fun resumeVideo() {
    }

    override fun showVideoView() {
    }

    override fun hideVideoView() {
    }

    override fun showNoNetworkDialog() {
    }

    override fun setVideoQuestionListener(callback: VideoQuestionListener) {
    }

    override fun reportAnswer(index: Int) {
    }

    override fun gameBegin() {
    }

    override fun setUserGenderVideoType(userGender: String) {
    }

    override fun setUserAgeVideoType(userAge: String) {
    }

    override fun createNotification(jsonObject: JSONObject) {
    }

    /**
     * The bridge receives this activity as both its Activity and its Context.
     */
    override fun getActivityInstance(): Activity? {
        return this
    }

    override fun getContextInstance(): Context? {
        return this
    }
}
