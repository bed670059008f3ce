/*
 * Serializable base of the beans, so they can travel as intent extras through Skip.
 */
package tsou.lib.base;

import java.io.Serializable;

public class TsouBean implements Serializable {
	private static final long serialVersionUID = 1L;
}
