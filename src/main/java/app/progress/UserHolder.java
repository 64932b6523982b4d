/*
 * Keeps the current user in a static field, null until something assigns it.
 */
package app.progress;

import app.data.entity.UserInfoEntity;

public final class UserHolder {

    public static final UserHolder instance =
            new UserHolder();

    public static UserInfoEntity user;

}
