package app.util;

import java.util.concurrent.TimeUnit;

/**
 * 统一的 Timeout 机制
 */
public class Timeouts {
	/** 默认的 TimeUnit.MILLISECONDS */
	public static final TimeUnit MILLIS_UNIT = TimeUnit.MILLISECONDS;

	/** 默认的 TimeUnit.SECONDS */
	public static final TimeUnit SECONDS_UNIT = TimeUnit.SECONDS;

	/**
	 * Same unit as MILLIS_UNIT.
	 */
	public static final TimeUnit MILLIS_ALT_UNIT = TimeUnit.MILLISECONDS;


}
