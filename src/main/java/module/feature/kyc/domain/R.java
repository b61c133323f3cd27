package module.feature.kyc.domain;

public final class R {
	private R() {}
}
