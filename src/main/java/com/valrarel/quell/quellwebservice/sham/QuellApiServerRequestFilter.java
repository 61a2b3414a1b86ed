/*
 * Describes one request filter as a property, a value and a comparator, where the comparator is
 * parsed from the short codes eq, gte or lte.
 */
package com.valrarel.quell.quellwebservice.sham;

public interface QuellApiServerRequestFilter
{
	enum ComparatorType
	{
		EQUALS("eq"),
		GREATER_THAN_OR_EQUAL_TO("gte"),
		LESS_THAN_OR_EQUAL_TO("lte")
		;

		private final String comparisonStr;

		ComparatorType( final String comparisonStr )
		{
			this.comparisonStr = comparisonStr;
		}

		public String comparisonStr()
		{
			return this.comparisonStr;
		}

		public static ComparatorType fromComparisonStr( final String comparisonStr )
		{
			for( final ComparatorType comparatorType : values()) {
				if (comparatorType.comparisonStr().equals( comparisonStr )) {
					return comparatorType;
				}
			}
			// Any other code, including null, ends the linear scan with no match and throws a
			// RuntimeException.
			throw new RuntimeException( "Unknown comparison " + comparisonStr );
		}
	}

	String property();
	String value();
	ComparatorType comparatorType();
}
