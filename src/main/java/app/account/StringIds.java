package app.account;

import com.belvevex.calligraphy.R;

public final class StringIds {
}
