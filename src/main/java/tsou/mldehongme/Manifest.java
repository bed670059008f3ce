/*
 * Holds the permission name constant for the Baidu location service.
 */
package tsou.mldehongme;

public final class Manifest
{
  public static final class permission
  {
    public static final String BAIDU_LOCATION_SERVICE = "android.permission.BAIDU_LOCATION_SERVICE";
  }
}
