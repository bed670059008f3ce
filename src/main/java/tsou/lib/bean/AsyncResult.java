/*
 * Result of a list request; list starts empty, so a failed load still gives an iterable list.
 */
package tsou.lib.bean;

import java.util.ArrayList;
import java.util.List;

public class AsyncResult<T> {

	public enum ResultType {
		SUCCESS, FAILED
	}

	public List<T> list = new ArrayList<T>();
}
