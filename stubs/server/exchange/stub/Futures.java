package exchange.stub;

import static exchange.stub.Exchange.*;

import com.google.gson.JsonObject;
import exchange.stub.Exchange.User;
import exchange.stub.ExchangeServer.Err;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.*;

/**
 * Stands in for the exchange's USDT perpetual futures: orders (limit fill when the price crosses them,
 * market at once), plan orders (placed when the trigger price is reached), positions with margin,
 * leverage, unrealised PnL, take-profit / stop-loss and liquidation, and the futures bill. side 1 = long,
 * 2 = short; type 1 = limit, 2 = market; status 0 open, 1 filled, 2 canceled, 3 failed (a plan order not placed); action 1 open, 2 close.
 */
final class Futures {
    private Futures() {
    }

    static final class Order {
        String id, symbol, positionId = "";
        int userId, side, type, action, status, leverage, triggerType;
        BigDecimal price = ZERO, amount = ZERO, margin = ZERO, filledPrice = ZERO, fee = ZERO, profit = ZERO, trigger = ZERO, sl = ZERO, sp = ZERO;
        long created, updated;
        boolean plan, up;
    }

    static final class Position {
        String id, symbol;
        int userId, side, leverage;
        BigDecimal open = ZERO, amount = ZERO, margin = ZERO, sp = ZERO, sl = ZERO; // sp, sl: take-profit and stop-loss trigger prices
        BigDecimal spAt = ZERO, slAt = ZERO, spslAmount = ZERO; // their limit order prices (type 1; 0 = market) and the amount they close (0 = all)
        int triggerType = 1, spSlModel = 1; // spSlModel 1: the whole position, 2: spslAmount of it
    }

    static final List<Order> orders = new ArrayList<>();
    static final List<Position> positions = new ArrayList<>();
    static final List<Map<String, Object>> bills = new ArrayList<>();
    static final BigDecimal FEE = new BigDecimal("0.0005");

    static long period(String p) {
        p = p.toLowerCase(Locale.ROOT).replaceFirst("^([a-z]+)(\\d+)$", "$2$1"); // the app's contract codes put the unit first: M15, H1, D1, W1
        long n = Long.parseLong(p.replaceAll("\\D", "").isEmpty() ? "1" : p.replaceAll("\\D", ""));
        if (p.endsWith("m") || p.endsWith("min")) return n * 60000;
        if (p.endsWith("h") || p.endsWith("hour")) return n * 3600000;
        if (p.endsWith("d") || p.endsWith("day")) return n * 86400000;
        if (p.endsWith("w") || p.endsWith("week")) return n * 604800000;
        if (p.endsWith("mon") || p.endsWith("month")) return n * 2592000000L;
        return n * 60000;
    }

    static List<String> candleRow(Exchange ex, String s, long from, long len) {
        double[] d = ex.candle(s, from, len);
        int ps = ex.priceScale(s);
        return List.of(String.valueOf(from), fmt(d[1], ps), fmt(d[2], ps), fmt(d[3], ps), fmt(d[4], ps), fmt(d[5], 4));
    }

    /** A candle row as the app reads contract candles (market/candle, sym.candle.P): volume, turnover, open, high, low, close, time. */
    static List<String> contractRow(List<?> r) {
        String v = (String) r.get(5), c = (String) r.get(4);
        return List.of(v, fmt(Double.parseDouble(v) * Double.parseDouble(c), 4), (String) r.get(1), (String) r.get(2), (String) r.get(3), c, (String) r.get(0));
    }

    static Map<String, Object> depth(Exchange ex, String s) {
        List<String> bids = new ArrayList<>(), asks = new ArrayList<>();
        int ps = ex.priceScale(s), cs = Math.max(ex.coinScale(s), 0);
        for (double[] l : ex.book(s, false, 20)) Collections.addAll(bids, fmt(l[0], ps), fmt(l[1], cs));
        for (double[] l : ex.book(s, true, 20)) Collections.addAll(asks, fmt(l[0], ps), fmt(l[1], cs));
        synchronized (ex) {
            for (Order o : orders)
                if (o.status == 0 && !o.plan && o.type == 1 && o.symbol.equals(s)) Collections.addAll(o.side == 1 ? bids : asks, fmt(o.price, ps), fmt(o.amount, cs));
        }
        return m("bids", bids, "asks", asks);
    }

    static BigDecimal price(Exchange ex, String s) {
        return BigDecimal.valueOf(ex.price(s)).setScale(ex.priceScale(s), RoundingMode.HALF_UP);
    }

    static BigDecimal pnl(Exchange ex, Position p) {
        BigDecimal diff = price(ex, p.symbol).subtract(p.open);
        return (p.side == 1 ? diff : diff.negate()).multiply(p.amount);
    }

    /** The futures account as the app reads it: amount is the wallet balance, positions' margin and open orders' frozen margin and fee included. */
    static Map<String, Object> balance(Exchange ex, User u) {
        BigDecimal frozen = ZERO, margin = ZERO, un = ZERO;
        for (Order o : orders) if (o.userId == u.id && o.status == 0 && o.action == 1) frozen = frozen.add(o.margin).add(o.fee);
        for (Position p : positions) if (p.userId == u.id) {
            margin = margin.add(p.margin);
            un = un.add(pnl(ex, p));
        }
        return m("coin", "USDT", "amount", fmt(u.futures.add(margin).add(frozen), 4), "frozen", fmt(frozen, 4), "unLosses", fmt(un, 4), "point", "0", "deduction", "0",
                "profit", fmt(un, 4), "margin", fmt(margin, 4));
    }

    /** An order as the app reads it; its action codes are 0 open, 1 close; a plan order's status 1 waiting, 2 triggered, 3 canceled, 4 failed. */
    static Map<String, Object> view(Exchange ex, Order o) {
        int ps = ex.priceScale(o.symbol), cs = Math.max(ex.coinScale(o.symbol), 0);
        return m("id", o.id, "orderId", o.id, "symbol", pair(o.symbol), "side", o.side, "action", o.action == 1 ? 0 : 1, "type", o.type, "price", fmt(o.price, ps),
                "amount", fmt(o.amount, cs), "filledAmount", o.status == 1 ? fmt(o.amount, cs) : "0", "filledPrice", fmt(o.filledPrice, ps),
                "filledValue", fmt(o.filledPrice.multiply(o.status == 1 ? o.amount : ZERO), 4), "value", fmt(o.price.multiply(o.amount), 4),
                "frozen", fmt(o.status == 0 ? o.margin : ZERO, 4), "margin", fmt(o.margin, 4), "leverage", o.leverage, "createdAt", o.created,
                "updatedAt", o.updated, "status", o.plan ? o.status + 1 : o.status, "state", o.status, "displayType", o.plan ? 3 : o.type, "fee", fmt(o.fee, 6),
                "profit", fmt(o.profit, 4), "positionId", o.positionId, "openPrice", fmt(o.filledPrice, ps), "triggerPrice", fmt(o.trigger, ps),
                "startPrice", fmt(o.trigger, ps), "isSetSl", o.sl.signum() > 0, "isSetSp", o.sp.signum() > 0, "slPrice", fmt(o.sl, ps),
                "spPrice", fmt(o.sp, ps));
    }

    static List<Object> orders(Exchange ex, User u, boolean plan) {
        List<Object> l = new ArrayList<>();
        for (Order o : orders) if (o.userId == u.id && o.status == 0 && o.plan == plan) l.add(view(ex, o));
        return l;
    }

    static List<Object> positions(Exchange ex, User u) {
        List<Object> l = new ArrayList<>();
        for (Position p : positions) {
            if (p.userId != u.id) continue;
            int ps = ex.priceScale(p.symbol);
            List<Object> part = new ArrayList<>();
            // the app reads spPrice / slPrice as the triggers ("0": none set), spTriggerPrice / slTriggerPrice as the order prices of type 1 (limit)
            String sp = p.sp.signum() > 0 ? fmt(p.sp, ps) : "0", sl = p.sl.signum() > 0 ? fmt(p.sl, ps) : "0";
            int spType = p.sp.signum() > 0 ? p.spAt.signum() > 0 ? 1 : 2 : 0, slType = p.sl.signum() > 0 ? p.slAt.signum() > 0 ? 1 : 2 : 0; // 1 limit, 2 market, 0 none
            String spAt = spType == 1 ? fmt(p.spAt, ps) : "0", slAt = slType == 1 ? fmt(p.slAt, ps) : "0";
            if (p.sp.signum() > 0 || p.sl.signum() > 0)
                part.add(m("id", String.valueOf(spslId(p)), "triggerType", p.triggerType, "spType", spType, "slType", slType, "spTriggerPrice", spAt, "slTriggerPrice", slAt,
                        "spPrice", sp, "slPrice", sl, "amount", (p.spslAmount.signum() > 0 ? p.spslAmount : p.amount).toPlainString(), "isAll", p.spSlModel == 1));
            l.add(m("id", p.id, "symbol", pair(p.symbol), "side", p.side, "leverage", p.leverage, "openPrice", fmt(p.open, ps), "amount", p.amount.toPlainString(),
                    "frozenAmount", "0", "margin", fmt(p.margin, 4), "usdtLoss", fmt(pnl(ex, p), 4), "spSlModel", p.spSlModel, "triggerType", p.triggerType,
                    "currentPrice", fmt(ex.price(p.symbol), ps), "markPrice", fmt(ex.markPrice(p.symbol), ps),
                    "spType", spType, "slType", slType, "spTriggerPrice", spAt, "slTriggerPrice", slAt, "spPrice", sp, "slPrice", sl, "priceScale", ps, "spSlPartData", part));
        }
        return l;
    }

    /** Numeric id of a position's TP/SL entry (the app sends it back as a number). */
    static int spslId(Position p) {
        return Math.abs(p.id.hashCode() % 1000000000);
    }

    static String sym(String s) {
        return s.toLowerCase(Locale.ROOT).replace("/", "_");
    }

    /** A contract as the app reads it in positions and orders: "BTC/USDT" (it matches them with its tickers and pair). */
    static String pair(String s) {
        return s.toUpperCase(Locale.ROOT).replace("_", "/");
    }

    /** The contract's risk tiers (market/riskLimits): position value in USDT from minValue to maxValue, and the leverage allowed there. */
    static List<Map<String, Object>> tiers(JsonObject c) {
        int max = num(c, "maxLeverage");
        return List.of(m("minValue", "0", "maxValue", "100000", "maxLeverage", max, "maintenanceMarginRate", "0.005"),
                m("minValue", "100000", "maxValue", "1000000", "maxLeverage", Math.max(max / 4, 1), "maintenanceMarginRate", "0.01"));
    }

    /** A new open order; margin = notional / leverage + fee is taken from the futures balance. */
    static Order open(Exchange ex, User u, String symbol, int side, int type, BigDecimal price, BigDecimal amount, BigDecimal marginAmount, int lev) {
        String s = sym(symbol);
        if (!ex.contracts.containsKey(s)) throw new Err(500, "Unknown contract");
        lev = lev > 0 ? lev : u.leverage.getOrDefault(s, num(ex.contracts.get(s), "defLeverage"));
        if (lev > num(ex.contracts.get(s), "maxLeverage")) throw new Err(500, "Leverage too high");
        BigDecimal at = type == 1 ? price : price(ex, s);
        if (at.signum() <= 0) throw new Err(500, "Invalid price");
        if (amount.signum() <= 0 && marginAmount.signum() > 0)
            amount = marginAmount.multiply(BigDecimal.valueOf(lev)).divide(at, Math.max(ex.coinScale(s), 0), RoundingMode.DOWN);
        if (amount.signum() <= 0) throw new Err(500, "Invalid amount");
        BigDecimal cap = ZERO, held = positions.stream().filter(x -> x.userId == u.id && x.symbol.equals(s) && x.side == side).map(x -> x.amount).findFirst().orElse(ZERO);
        for (Map<String, Object> t : tiers(ex.contracts.get(s))) if ((int) t.get("maxLeverage") >= lev) cap = cap.max(new BigDecimal((String) t.get("maxValue")));
        BigDecimal most = cap.divide(at, Math.max(ex.coinScale(s), 0), RoundingMode.DOWN).subtract(held).max(ZERO); // the position's value stays within the tiers of its leverage
        if (amount.compareTo(most) > 0) throw new Err(10101, "At most " + most.toPlainString() + " " + s.split("_")[0].toUpperCase(Locale.ROOT) + " can be opened at " + lev + "x");
        Order o = new Order();
        o.id = "F" + ex.now() + orders.size();
        o.userId = u.id;
        o.symbol = s;
        o.side = side;
        o.type = type;
        o.action = 1;
        o.price = at;
        o.amount = amount;
        o.leverage = lev;
        o.created = o.updated = ex.now();
        o.margin = at.multiply(amount).divide(BigDecimal.valueOf(lev), 8, RoundingMode.UP);
        BigDecimal need = o.margin.add(at.multiply(amount).multiply(FEE));
        if (u.futures.compareTo(need) < 0) throw new Err(500, "Insufficient futures balance");
        u.futures = u.futures.subtract(need);
        o.fee = need.subtract(o.margin);
        orders.add(o);
        if (type != 1) fill(ex, u, o, at);
        return o;
    }

    /** Fills an order: an open order adds to (or starts) the position of its side, a close order reduces it. */
    static void fill(Exchange ex, User u, Order o, BigDecimal at) {
        o.status = 1;
        o.filledPrice = at;
        o.updated = ex.now();
        Position p = positions.stream().filter(x -> x.userId == u.id && x.symbol.equals(o.symbol) && x.side == o.side).findFirst().orElse(null);
        if (o.action == 1) {
            if (p == null) {
                p = new Position();
                p.id = "P" + ex.now() + positions.size();
                p.userId = u.id;
                p.symbol = o.symbol;
                p.side = o.side;
                positions.add(p);
            }
            BigDecimal total = p.amount.add(o.amount);
            p.open = p.open.multiply(p.amount).add(at.multiply(o.amount)).divide(total, ex.priceScale(o.symbol) + 2, RoundingMode.HALF_UP);
            p.amount = total;
            p.margin = p.margin.add(o.margin);
            p.leverage = o.leverage;
            market(p, o.sp, o.sl);
            o.positionId = p.id;
            bill(ex, u, o.symbol, o.side == 1 ? 201 : 202, o.fee.negate(), o.fee);
        } else if (p != null) {
            BigDecimal q = o.amount.min(p.amount);
            BigDecimal diff = at.subtract(p.open), profit = (p.side == 1 ? diff : diff.negate()).multiply(q);
            BigDecimal freed = p.margin.multiply(q).divide(p.amount, 8, RoundingMode.DOWN), fee = at.multiply(q).multiply(FEE);
            u.futures = u.futures.add(freed).add(profit).subtract(fee).max(ZERO);
            p.margin = p.margin.subtract(freed);
            p.amount = p.amount.subtract(q);
            o.profit = profit;
            o.fee = fee;
            o.positionId = p.id;
            if (p.amount.signum() == 0) positions.remove(p);
            bill(ex, u, o.symbol, p.side == 1 ? 204 : 205, profit.subtract(fee), fee);
        }
    }

    /** Take-profit / stop-loss triggers that close the whole position at market (as an order's are); 0 leaves one unchanged. */
    static void market(Position p, BigDecimal sp, BigDecimal sl) {
        if (sp.signum() > 0) {
            p.sp = sp;
            p.spAt = ZERO;
        }
        if (sl.signum() > 0) {
            p.sl = sl;
            p.slAt = ZERO;
        }
    }

    static Order close(Exchange ex, User u, Position p, int type, BigDecimal price, BigDecimal amount) {
        Order o = new Order();
        o.id = "F" + ex.now() + orders.size();
        o.userId = u.id;
        o.symbol = p.symbol;
        o.side = p.side;
        o.type = type;
        o.action = 2;
        o.amount = amount.signum() > 0 ? amount.min(p.amount) : p.amount;
        o.price = type == 1 ? price : price(ex, p.symbol);
        o.leverage = p.leverage;
        o.created = o.updated = ex.now();
        o.positionId = p.id;
        orders.add(o);
        if (type != 1) fill(ex, u, o, o.price);
        return o;
    }

    static void cancel(User u, Order o) {
        if (o == null || o.userId != u.id || o.status != 0) throw new Err(500, "Order cannot be canceled");
        o.status = 2;
        if (o.action == 1 && !o.plan) u.futures = u.futures.add(o.margin).add(o.fee);
    }

    static void bill(Exchange ex, User u, String symbol, int event, BigDecimal amount, BigDecimal fee) {
        bills.add(m("userId", u.id, "symbol", symbol, "coin", "USDT", "event", event, "amount", fmt(amount, 4), "fee", fmt(fee, 6),
                "balance", fmt(u.futures, 4), "createdAt", ex.now(), "pointChange", "0", "deductionChange", "0"));
    }

    /** Every second: limit orders crossed by the price fill, plan orders trigger, TP/SL close, losing positions liquidate. */
    static void match(Exchange ex) {
        synchronized (ex) {
            for (Order o : new ArrayList<>(orders)) {
                if (o.status != 0) continue;
                User u = ex.users.values().stream().filter(x -> x.id == o.userId).findFirst().orElse(null);
                if (u == null) continue;
                BigDecimal p = price(ex, o.symbol);
                if (o.plan) {
                    if ((p.compareTo(o.trigger) >= 0) == o.up) {
                        o.status = 1;
                        try {
                            Order n = open(ex, u, o.symbol, o.side, o.type == 1 ? 1 : 2, o.price, o.amount, ZERO, o.leverage);
                            n.sp = o.sp;
                            n.sl = o.sl;
                        } catch (Err e) {
                            o.status = 3;
                        }
                    }
                } else if (o.type == 1 && ((o.side == 1) == (o.action == 1) ? p.compareTo(o.price) <= 0 : p.compareTo(o.price) >= 0)) fill(ex, u, o, o.price);
            }
            for (Position pos : new ArrayList<>(positions)) {
                User u = ex.users.values().stream().filter(x -> x.id == pos.userId).findFirst().orElse(null);
                if (u == null) continue;
                BigDecimal p = price(ex, pos.symbol);
                boolean tp = pos.sp.signum() > 0 && (pos.side == 1 ? p.compareTo(pos.sp) >= 0 : p.compareTo(pos.sp) <= 0);
                boolean sl = pos.sl.signum() > 0 && (pos.side == 1 ? p.compareTo(pos.sl) <= 0 : p.compareTo(pos.sl) >= 0);
                if (tp || sl) { // the take-profit or stop-loss closes its amount at its order price (market when none), once
                    BigDecimal at = tp ? pos.spAt : pos.slAt;
                    close(ex, u, pos, at.signum() > 0 ? 1 : 2, at, pos.spslAmount);
                    pos.sp = pos.sl = ZERO;
                } else if (pos.margin.add(pnl(ex, pos)).signum() <= 0) {
                    positions.remove(pos);
                    bill(ex, u, pos.symbol, 206, pos.margin.negate(), ZERO);
                }
            }
        }
    }
}
