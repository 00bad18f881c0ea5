/*
 * Stand-in for the UC game SDK's handler mark (the UC SDK can't be had here). Events: 1 init ok,
 * 2 init failed, 4 login ok, 5 login failed, 15 exit confirmed, 16 exit cancelled.
 */
package cn.uc.gamesdk.even;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
	int event();
}
