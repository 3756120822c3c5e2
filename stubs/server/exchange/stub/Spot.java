/*
 * Orders placed here move the needed coin from wallet slot 0 to slot 1 and are stored in
 * ex.spotOrders. Market orders are then filled at once, at the current price rounded to the
 * symbol's price scale. The match method, holding the lock on ex, fills open limit orders at their
 * own limit price. Filling or canceling an order clears what it froze. Fills are also kept on
 * ex.fills, which drops its oldest entry past 5000, and view turns an order into a map.
 */
package exchange.stub;

import static exchange.stub.Exchange.*;

import exchange.stub.Exchange.Fill;
import exchange.stub.Exchange.SpotOrder;
import exchange.stub.Exchange.User;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.*;

/**
 * Stands in for the exchange's spot matching: limit orders freeze funds and fill in full once the moving
 * price reaches them, market orders fill at once at the current price; a fee of feeRate is taken from what
 * the buyer or seller receives.
 */
final class Spot {
    private Spot() {
    }

    static SpotOrder place(Exchange ex, User u, String symbol, String price, String amount, String type, String direction) {
        if (!ex.spot.containsKey(symbol)) throw new ExchangeServer.Err(500, "Unknown symbol");
        SpotOrder o = new SpotOrder();
        o.id = "E" + ex.now() + ex.spotOrders.size();
        o.symbol = symbol;
        o.userId = u.id;
        o.buy = "BUY".equalsIgnoreCase(direction);
        o.limit = !"MARKET_PRICE".equalsIgnoreCase(type);
        o.price = o.limit ? dec(price) : ZERO;
        o.amount = dec(amount);
        o.time = ex.now();
        if (o.amount.signum() <= 0 || (o.limit && o.price.signum() <= 0)) throw new ExchangeServer.Err(500, "Invalid price or amount");
        String[] p = symbol.split("/");
        BigDecimal need = o.buy ? (o.limit ? o.price.multiply(o.amount) : o.amount) : o.amount;
        BigDecimal[] w = u.wallet(o.buy ? p[1] : p[0]);
        if (w[0].compareTo(need) < 0) throw new ExchangeServer.Err(500, "Insufficient balance");
        w[0] = w[0].subtract(need);
        w[1] = w[1].add(need);
        o.frozen = need;
        ex.spotOrders.put(o.id, o);
        if (!o.limit) fill(ex, u, o, BigDecimal.valueOf(ex.price(symbol)).setScale(ex.priceScale(symbol), RoundingMode.HALF_UP));
        return o;
    }

    /** Fills the rest of an order at a price: frozen funds out, the other coin (less the fee) in. */
    static void fill(Exchange ex, User u, SpotOrder o, BigDecimal at) {
        String[] p = o.symbol.split("/");
        BigDecimal qty = o.buy && !o.limit ? o.amount.divide(at, ex.coinScale(o.symbol), RoundingMode.DOWN) : o.amount.subtract(o.traded);
        BigDecimal cost = at.multiply(qty), fee;
        BigDecimal[] base = u.wallet(p[0]), quote = u.wallet(p[1]);
        if (o.buy) {
            quote[1] = quote[1].subtract(o.frozen);
            quote[0] = quote[0].add(o.frozen.subtract(cost).max(ZERO));
            fee = qty.multiply(ex.feeRate());
            base[0] = base[0].add(qty.subtract(fee));
        } else {
            base[1] = base[1].subtract(o.frozen);
            fee = cost.multiply(ex.feeRate());
            quote[0] = quote[0].add(cost.subtract(fee));
        }
        Fill f = new Fill();
        f.symbol = o.symbol;
        f.price = at;
        f.amount = qty;
        f.fee = fee;
        f.buy = o.buy;
        f.time = ex.now();
        o.fills.add(f);
        ex.fills.add(f);
        if (ex.fills.size() > 5000) ex.fills.remove(0);
        o.traded = o.traded.add(qty);
        if (o.buy && !o.limit) o.traded = qty;
        o.turnover = o.turnover.add(cost);
        o.fee = o.fee.add(fee);
        o.frozen = ZERO;
        o.status = "COMPLETED";
    }

    static void cancel(Exchange ex, User u, SpotOrder o) {
        if (o == null || o.userId != u.id || !o.open()) throw new ExchangeServer.Err(500, "Order cannot be canceled");
        String[] p = o.symbol.split("/");
        BigDecimal[] w = u.wallet(o.buy ? p[1] : p[0]);
        w[1] = w[1].subtract(o.frozen);
        w[0] = w[0].add(o.frozen);
        o.frozen = ZERO;
        o.status = "CANCELED";
        o.canceled = ex.now();
    }

    /** Run every second: open limit orders that the price has reached are filled at their limit. */
    static void match(Exchange ex) {
        synchronized (ex) {
            for (SpotOrder o : ex.spotOrders.values()) {
                if (!o.open() || !o.limit) continue;
                double p = ex.price(o.symbol);
                if (o.buy ? p <= o.price.doubleValue() : p >= o.price.doubleValue())
                    ex.users.values().stream().filter(x -> x.id == o.userId).findFirst().ifPresent(u -> fill(ex, u, o, o.price));
            }
        }
    }

    /** SpotWeituoEntity / SpotOrderHistoryEntity fields. */
    static Map<String, Object> view(Exchange ex, SpotOrder o) {
        String[] p = o.symbol.split("/");
        int ps = ex.priceScale(o.symbol), cs = ex.coinScale(o.symbol);
        List<Object> detail = new ArrayList<>();
        for (Fill f : o.fills) detail.add(m("price", fmt(f.price, ps), "amount", fmt(f.amount, cs), "time", f.time, "fee", fmt(f.fee, 8)));
        return m("orderId", o.id, "symbol", o.symbol, "coinSymbol", p[0], "baseSymbol", p[1], "direction", o.buy ? "BUY" : "SELL",
                "type", o.limit ? "LIMIT_PRICE" : "MARKET_PRICE", "status", o.status, "price", fmt(o.price, ps), "amount", fmt(o.amount, cs),
                "tradedAmount", fmt(o.traded, cs), "turnover", fmt(o.turnover, ps), "fee", fmt(o.fee, 8),
                "avgPrice", o.traded.signum() == 0 ? "0" : fmt(o.turnover.divide(o.traded, ps, RoundingMode.HALF_UP), ps),
                "time", o.time, "canceledTime", o.canceled, "priceScale", ps, "coinScale", cs, "detail", detail);
    }
}
