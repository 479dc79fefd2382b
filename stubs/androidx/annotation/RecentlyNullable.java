// Stand-in for the SDK's androidx.annotation.RecentlyNullable, which android.jar carries and no served package holds.
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNullable {
}
