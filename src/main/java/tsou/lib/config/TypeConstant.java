/*
 * Type name constant whose value equals the product request's path name.
 */
package tsou.lib.config;

public class TypeConstant {
	public static final String PRODUCT = "product";
}
