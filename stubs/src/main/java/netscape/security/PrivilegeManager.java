// Stand-in for Netscape's browser privilege API (netscape.security), which only the
// Netscape Java plug-in had. Outside that browser there is nothing to enable: a no-op.
package netscape.security;

public class PrivilegeManager {
	public static void enablePrivilege(String target) {
	}
}
