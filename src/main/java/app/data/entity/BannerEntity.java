/*
 * Holds two text fields; without an equals override, instances compare by identity.
 */
package app.data.entity;

/**
 * @类名: BannerEntity
 */
public final class BannerEntity {
  public String imagePath = "";
  public String title = "";
}
