/* Stand-in for the UC game SDK's parameter map (the UC SDK can't be had here). */
package cn.uc.gamesdk.param;

import java.util.LinkedHashMap;

public class SDKParams extends LinkedHashMap<String, Object> {
	private static final long serialVersionUID = 1L;
}
