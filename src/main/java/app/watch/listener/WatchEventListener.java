package app.watch.listener;

/**
 * 
 *
 * ClassName:WatchEventListener 
 * Function: 手表的一些事件监听
 *
 */
public interface WatchEventListener {

	/**
	 * 
	 * onReset 手表恢复出厂设置. 
	 */
	public void onReset();
	
	
	/**
	 * 
	 * onTypeChanged 切换手表类型. 
	 */
	public void onTypeChanged(int type);
	
	/**
	 * 
	 * onGpsStateChanged GPS是否打开.
	 */
	public void onGpsStateChanged(boolean isGpsOpen);
	
}
