/*
 * Holds permission name strings as public constants, grouped inside a nested permission class.
 */
package com.bellatro.owner;

public final class Manifest {
    public static final class permission {
        public static final String INTERACT_ACROSS_USERS_FULL="android.permission.INTERACT_ACROSS_USERS_FULL";

		/**
		 * 自定义权限
		 */
		public static final String owner="getui.permission.GetuiService.com.bellatro.owner";
    }
    
}
