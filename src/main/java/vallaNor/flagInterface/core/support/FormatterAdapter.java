/*
 * Adapts an EntryFormatter to the Formatter interface by dropping the timestamp. The delegate
 * formats from level, tag and message alone.
 */
package vallaNor.flagInterface.core.support;

import vallaNor.logging.core.format.EntryFormatter;
import vallaNor.logging.core.format.Formatter;

class FormatterAdapter implements Formatter 
{

		final ClientBuilder outer;
		final EntryFormatter delegate;

		FormatterAdapter(ClientBuilder builder, EntryFormatter delegate) {
			this.outer = builder;
			this.delegate = delegate;
		}

		@Override
		public CharSequence format(long timestamp, int level, String tag, String message) {
			return delegate.format(level, tag, message);
		}
	}
