package unnamed;

/**
 * Range of a {@link Distance} (proto3 enum; 0 is the default and is never written).
 */
public enum DistanceRange {
	UNKNOWN_DISTANCE_RANGE(0);

	private final int number;

	DistanceRange(int number) {
		this.number = number;
	}

	public final int getNumber() {
		return number;
	}
}
