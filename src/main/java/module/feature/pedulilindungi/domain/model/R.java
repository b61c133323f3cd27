package module.feature.pedulilindungi.domain.model;

public final class R {
  private R() {
  }
}
