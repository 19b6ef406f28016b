// Stand-in for the Microsoft JVM's policy engine (com.ms.security). Outside Internet
// Explorer's VM no permission has to be asserted: a no-op.
package com.ms.security;

public class PolicyEngine {
	public static void assertPermission(PermissionID id) {
	}
}
