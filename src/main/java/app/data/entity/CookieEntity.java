/*
 * Wraps a list of OkHttp cookies, with equality, hash and text form all taken from that one list.
 */
package app.data.entity;

import okhttp3.Cookie;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * @类名: CookieEntity
 */
public final class CookieEntity {
  public ArrayList<Cookie> cookies;

  public CookieEntity() {
    this(new ArrayList<Cookie>());
  }

  /**
   * Keeps the caller's list itself, not a copy, so later changes to that list show here; a null
   * list is accepted and then hashes to 0.
   */
  public CookieEntity(ArrayList<Cookie> cookies) {
    this.cookies = cookies;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CookieEntity)) {
      return false;
    }
    CookieEntity other = (CookieEntity) o;
    return Intrinsics.areEqual(cookies, other.cookies);
  }

  @Override
  public int hashCode() {
    return cookies != null ? cookies.hashCode() : 0;
  }

  @Override
  public String toString() {
    return new StringBuilder("CookieEntity(cookies=").append(cookies).append(")").toString();
  }
}
