/*
 * Base type for the listeners CallbackDispatcher calls. onCustomEvent, onCounter and
 * onActivityCreated are abstract, and the other methods are empty no-ops. Every method is
 * package-private, so concrete subclasses have to be declared in this package.
 */
package vallaNor.hiEvent.equalityReferenceTemp.analytics;

import android.app.Activity;

/**
 * 分析回调值，仅作一些代理，具体事件统计数据，由外部控制
 */
public abstract class StatisticsListener {

	//关于事件的统计
	void onEvent(String eventId, String labels) {
	}

	//关于页面的统计
	void onPageStart(String pageName) {
	}

	void onResume(Activity activity) {
	}

	void onPageEnd(String pageName) {
	}

	abstract void onCustomEvent(String eventId, String labels);

	abstract void onCounter(String eventId, int num);

	void onMessage(String str) {
	}

	//创建
	abstract void onActivityCreated(Activity activity);

	//暂停监测
	void onPause(Activity activity) {
	}

	//KV提交
	void onKeyValue(String key, String value) {
	}

	//停止观测
	void onStop(Activity activity) {

	}

	//计时
	void onDuration(String eventId, long duration) {
	}

	//计时开始
	void onTimerStart(String eventId) {
	}
}
