package module.feature.pedulilindungi.domain.datasource;

public final class R {
  private R() {
  }
}
