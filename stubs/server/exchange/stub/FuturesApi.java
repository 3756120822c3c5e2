package exchange.stub;

import static exchange.stub.Exchange.*;

import exchange.stub.Exchange.User;
import exchange.stub.ExchangeServer.Err;
import exchange.stub.ExchangeServer.Req;
import exchange.stub.Futures.Order;
import exchange.stub.Futures.Position;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.*;

/**
 * Stands in for the exchange's futures account API: the "u/..." routes of the futures service
 * ({line}/rest/c/future/, JSON bodies) and the older /swap/* routes (form fields, contractCoinId = place of the
 * contract in markets.json counted from 1, as /swap/trade-init tells it), plus the futures disclaimer. The trading itself is Futures.
 */
final class FuturesApi {
    private FuturesApi() {
    }

    static void install(Api api) {
        Exchange ex = api.ex;
        Map<String, String> pattern = new HashMap<>(); // "<userId>:<symbol>" -> CROSSED | FIXED
        api.auth("GET ~/u/position/list", (q, u) -> Futures.positions(ex, u));
        api.auth("GET ~/u/order/unFinish", (q, u) -> Futures.orders(ex, u, false));
        api.auth("GET ~/u/entrust/unFinish", (q, u) -> Futures.orders(ex, u, true));
        api.auth("POST ~/u/order/open", (q, u) -> {
            boolean byMargin = q.i("openType", 1) == 2 && q.d("marginAmount").signum() > 0;
            Order o = Futures.open(ex, u, q.s("symbol"), q.i("side", 1), q.i("type", 2), q.d("price"), byMargin ? ZERO : q.d("amount"),
                    q.d("marginAmount"), q.i("leverage", 0));
            tpsl(o, q);
            return o.id;
        });
        api.auth("POST ~/u/entrust/add", (q, u) -> {
            String s = Futures.sym(q.s("symbol"));
            if (!ex.contracts.containsKey(s)) throw new Err(500, "Unknown contract");
            int lev = q.i("leverage", 0) > 0 ? q.i("leverage", 0) : u.leverage.getOrDefault(s, num(ex.contracts.get(s), "defLeverage"));
            BigDecimal at = first(q.d("price"), q.d("triggerPrice"));
            BigDecimal amount = q.i("openType", 1) == 2 && q.d("marginAmount").signum() > 0 && at.signum() > 0
                    ? q.d("marginAmount").multiply(BigDecimal.valueOf(lev)).divide(at, Math.max(ex.coinScale(s), 0), RoundingMode.DOWN) : q.d("amount");
            Order o = plan(ex, u, s, q.i("side", 1), q.d("price"), q.d("triggerPrice"), amount, lev);
            o.triggerType = q.i("triggerType", 1);
            tpsl(o, q);
            return o.id;
        });
        api.auth("POST ~/u/order/cancel", (q, u) -> {
            Futures.cancel(u, order(u, q.s("orderId"), false));
            return null;
        });
        api.auth("POST ~/u/entrust/cancel", (q, u) -> {
            Futures.cancel(u, order(u, q.s("entrustId"), true));
            return null;
        });
        api.auth("POST ~/u/order/cancelAll", (q, u) -> cancelAll(u, q.s("symbol"), false));
        api.auth("POST ~/u/entrust/cancelAll", (q, u) -> cancelAll(u, q.s("symbol"), true));
        api.auth("POST ~/u/order/close", (q, u) -> {
            int type = q.i("type", 2);
            if (type == 1 && q.d("price").signum() <= 0) throw new Err(500, "Invalid price");
            return Futures.close(ex, u, position(u, q.s("positionId")), type, q.d("price"), q.d("amount")).id;
        });
        api.auth("POST ~/u/order/closeAll", (q, u) -> {
            for (Position p : new ArrayList<>(Futures.positions))
                if (p.userId == u.id && (q.s("symbol").isEmpty() || p.symbol.equals(Futures.sym(q.s("symbol"))))) Futures.close(ex, u, p, 2, ZERO, ZERO);
            return null;
        });
        api.auth("POST ~/u/order/reverse", (q, u) -> reverse(ex, u, position(u, q.s("positionId")), q.d("amount")));
        api.auth("POST ~/u/order/add", (q, u) -> {
            Position p = position(u, q.s("positionId"));
            boolean coin = q.i("openType", 1) == 1;
            return Futures.open(ex, u, p.symbol, p.side, 2, ZERO, coin ? q.d("amount") : ZERO, coin ? ZERO : q.d("marginAmount"), p.leverage).id;
        });
        api.auth("POST ~/u/position/setSpSl", (q, u) -> {
            Position p = position(u, q.s("positionId"));
            // spPrice / slPrice are the triggers, spTriggerPrice / slTriggerPrice the order prices of type 1 (limit); the app's
            // isSetSp/isSetSl tell only whether an order price was typed; no trigger at all clears the pair
            int model = q.i("spSlModel", 1); // 1 the whole position, 2 the amount sent
            BigDecimal sp = q.d("spPrice"), sl = q.d("slPrice"), amount = model == 2 ? q.d("amount") : ZERO;
            if (sp.signum() <= 0 && sl.signum() <= 0) p.sp = p.sl = ZERO;
            else {
                if (model == 2 && (amount.signum() <= 0 || amount.compareTo(p.amount) > 0)) throw new Err(500, "Invalid amount");
                setTpsl(ex, p, sp, sl);
                if (sp.signum() > 0 && q.i("spType", 2) == 1) p.spAt = q.d("spTriggerPrice");
                if (sl.signum() > 0 && q.i("slType", 2) == 1) p.slAt = q.d("slTriggerPrice");
                p.spSlModel = model;
                p.spslAmount = amount;
            }
            p.triggerType = q.i("triggerType", 1);
            return null;
        });
        api.auth("POST ~/u/position/cancelSpSl", (q, u) -> {
            Position p = position(u, q.s("positionId"));
            if (!q.s("id").isEmpty() && !q.s("id").equals(String.valueOf(Futures.spslId(p)))) throw new Err(500, "No such take-profit / stop-loss");
            p.sp = p.sl = ZERO;
            return null;
        });
        api.auth("GET ~/u/user/leverage", (q, u) -> {
            String s = Futures.sym(q.s("symbol"));
            if (!ex.contracts.containsKey(s)) throw new Err(500, "Unknown contract");
            return m("symbol", s, "leverage", u.leverage.getOrDefault(s, num(ex.contracts.get(s), "defLeverage")));
        });
        api.auth("POST ~/u/user/leverage/update", (q, u) -> {
            String s = Futures.sym(q.s("symbol"));
            if (!ex.contracts.containsKey(s)) throw new Err(500, "Unknown contract");
            int lev = q.i("leverage", 0);
            if (lev < 1 || lev > num(ex.contracts.get(s), "maxLeverage")) throw new Err(500, "Leverage must be 1 to " + num(ex.contracts.get(s), "maxLeverage"));
            u.leverage.put(s, lev);
            return null;
        });
        api.auth("GET ~/u/user/positionClass", (q, u) -> m("positionClass", u.positionClass));
        api.auth("POST ~/u/user/positionClass/update", (q, u) -> {
            int c = q.i("positionClass", 0);
            if (c != 1 && c != 2) throw new Err(500, "Unknown position mode");
            if (c != u.positionClass && (Futures.positions.stream().anyMatch(p -> p.userId == u.id) || Futures.orders.stream().anyMatch(o -> o.userId == u.id && o.status == 0)))
                throw new Err(120122, "Close positions and cancel orders before changing the position mode");
            u.positionClass = c;
            return null;
        });
        api.auth("GET ~/u/order/finished", (q, u) -> history(ex, u, q, o -> !o.plan && o.status != 0));
        api.auth("GET ~/u/entrust/finished", (q, u) -> history(ex, u, q, o -> o.plan && o.status != 0));
        api.auth("GET ~/u/deal/list", (q, u) -> history(ex, u, q, o -> !o.plan && o.status == 1));
        api.auth("GET ~/u/order/finishedInfo", (q, u) -> {
            Order o = Futures.orders.stream().filter(x -> x.userId == u.id && x.id.equals(q.s("id"))).findFirst().orElseThrow(() -> new Err(500, "No such order"));
            int ps = ex.priceScale(o.symbol), cs = Math.max(ex.coinScale(o.symbol), 0);
            return m("order", Futures.view(ex, o), "deals", o.status == 1 && !o.plan ? List.of(m("price", fmt(o.filledPrice, ps), "amount", fmt(o.amount, cs), "createdAt", o.updated)) : List.of());
        });
        api.auth("GET ~/u/user/balance/recordList", (q, u) -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> b : Futures.bills)
                if (b.get("userId").equals(u.id) && (q.i("event", 0) <= 0 || b.get("event").equals(q.i("event", 0)))
                        && (q.s("symbol").isEmpty() || b.get("symbol").equals(Futures.sym(q.s("symbol"))))) l.add(0, b);
            return page(l, q.i("page", 1), q.i("size", 20));
        });

        // ---- risk disclaimer (signed once before trading)
        String disclaimer = "Futures trading carries a high level of risk: leverage magnifies losses as well as gains, and a position "
                + "whose margin is used up is liquidated. Trade only with funds you can afford to lose.";
        api.auth("POST /uc/approve/account/get-swap-disclaimer", (q, u) -> m("id", "1", "content", disclaimer));
        api.auth("POST /uc/approve/account/sign-swap-disclaimer", (q, u) -> {
            if (!q.s("id").equals("1")) throw new Err(500, "No such disclaimer");
            u.disclaimer = 1;
            return null;
        });

        // ---- older /swap/* routes (form fields)
        api.auth("POST /swap/preference/setting", (q, u) -> m("unitType", u.unitType));
        api.auth("POST /swap/preference/modify-setting", (q, u) -> {
            int t = q.i("unitType", 0);
            if (t < 1 || t > 3) throw new Err(500, "Unknown unit");
            u.unitType = t;
            return null;
        });
        api.on("POST /swap/trade-init", q -> {
            String s = Futures.sym(q.s("symbol"));
            int id = coinId(ex, s);
            if (id < 1) throw new Err(500, "Unknown contract");
            String[] pq = s.toUpperCase(Locale.ROOT).split("_");
            return m("id", id, "symbol", pq[0] + "/" + pq[1], "coinSymbol", pq[0], "baseSymbol", pq[1], "coinScale", ex.coinScale(s), "priceScale", ex.priceScale(s));
        });
        api.auth("POST /swap/order/switch-pattern", (q, u) -> {
            String s = contract(ex, q.i("contractCoinId", 0)), t = q.s("targetPattern");
            if (!t.equals("CROSSED") && !t.equals("FIXED")) throw new Err(500, "Unknown margin mode");
            if (t.equals(pattern.getOrDefault(u.id + ":" + s, "CROSSED"))) throw new Err(500, "The margin mode is " + t + " already");
            if (Futures.positions.stream().anyMatch(p -> p.userId == u.id && p.symbol.equals(s))) throw new Err(500, "Close the positions of this contract first");
            pattern.put(u.id + ":" + s, t);
            return null;
        });
        api.auth("POST /swap/order/open", (q, u) -> {
            String s = contract(ex, q.i("contractCoinId", 0));
            int type = q.i("type", 0), side = q.i("direction", 0) == 0 ? 1 : 2;
            BigDecimal price = type == 0 ? Futures.price(ex, s) : q.d("entrustPrice"), amount = first(q.d("amount"), q.d("volume"));
            if (amount.signum() <= 0 && q.d("turnover").signum() > 0 && price.signum() > 0)
                amount = q.d("turnover").divide(price, Math.max(ex.coinScale(s), 0), RoundingMode.DOWN);
            int lev = q.i("leverage", 0);
            if (type == 2) { // plan order
                Order o = plan(ex, u, s, side, q.d("entrustPrice"), q.d("triggerPrice"), amount, lev > 0 ? lev : u.leverage.getOrDefault(s, num(ex.contracts.get(s), "defLeverage")));
                o.sp = q.d("takeProfitPrice");
                o.sl = q.d("stopLossPrice");
                return o.id;
            }
            Order o = Futures.open(ex, u, s, side, type == 0 ? 2 : 1, price, amount, ZERO, lev);
            o.sp = q.d("takeProfitPrice");
            o.sl = q.d("stopLossPrice");
            if (o.status == 1) setTpsl(ex, position(u, o.positionId), o.sp, o.sl);
            if (!q.s("couponNo").isEmpty()) u.couponsUsed.add(q.s("couponNo"));
            return o.id;
        });
        api.auth("POST /swap/order/close", (q, u) -> {
            Position p = legacy(ex, u, q.i("contractCoinId", 0), q.i("direction", 2) == 2);
            int type = q.i("type", 0);
            return Futures.close(ex, u, p, type == 0 ? 2 : 1, q.d("entrustPrice"), q.d("volume")).id;
        });
        api.auth("POST /swap/order/close-all", (q, u) -> {
            String s = contract(ex, q.i("contractCoinId", 0));
            boolean any = false;
            for (Position p : new ArrayList<>(Futures.positions))
                if (p.userId == u.id && p.symbol.equals(s)) {
                    Futures.close(ex, u, p, 2, ZERO, ZERO);
                    any = true;
                }
            if (!any) throw new Err(500, "No position to close");
            return null;
        });
        api.auth("POST /swap/order/position-take-profit-stop-loss", (q, u) -> {
            String s = Futures.sym(q.s("symbol"));
            int side = q.i("positionDirection", 0) == 0 ? 1 : 2;
            Position p = Futures.positions.stream().filter(x -> x.userId == u.id && x.symbol.equals(s) && x.side == side).findFirst()
                    .orElseThrow(() -> new Err(500, "No such position"));
            if (q.d("takeProfitPrice").signum() <= 0 && q.d("stopLossPrice").signum() <= 0) throw new Err(500, "Enter a take-profit or stop-loss price");
            setTpsl(ex, p, q.d("takeProfitPrice"), q.d("stopLossPrice"));
            return null;
        });
        api.auth("POST /swap/order/backhand-view", (q, u) -> {
            Position p = legacy(ex, u, q.i("contractCoinId", 0), q.i("direction", 0) == 0);
            int ps = ex.priceScale(p.symbol);
            return m("marketPrice", fmt(Futures.price(ex, p.symbol), ps), "price", fmt(p.open, ps), "unitType", u.unitType,
                    "volume", p.amount.toPlainString(), "amount", p.amount.toPlainString());
        });
        api.auth("POST /swap/order/backhand", (q, u) -> reverse(ex, u, legacy(ex, u, q.i("contractCoinId", 0), q.i("direction", 0) == 0), ZERO));
        api.auth("POST /swap/order/current", (q, u) -> {
            List<Object> l = new ArrayList<>();
            for (Order o : Futures.orders) {
                if (o.userId != u.id || o.status != 0) continue;
                int ps = ex.priceScale(o.symbol), cs = Math.max(ex.coinScale(o.symbol), 0);
                String[] pq = o.symbol.toUpperCase(Locale.ROOT).split("_");
                l.add(0, m("id", o.id, "contractId", String.valueOf(coinId(ex, o.symbol)), "symbol", pq[0] + "/" + pq[1], "coinSymbol", pq[0], "baseSymbol", pq[1],
                        "amount", fmt(o.margin, 4), "volume", fmt(o.amount, cs), "tradedVolume", "0", "entrustPrice", fmt(o.price, ps),
                        "currentPrice", fmt(Futures.price(ex, o.symbol), ps), "triggerPrice", fmt(o.trigger, ps), "leverage", String.valueOf(o.leverage),
                        "direction", o.side == 1 ? "BUY" : "SELL", "entrustType", o.action == 1 ? "OPEN" : "CLOSE", "type", o.plan ? "SPOT_LIMIT" : o.type == 1 ? "LIMIT_PRICE" : "MARKET_PRICE",
                        "createTime", o.created, "shareNumber", "1", "closeFee", fmt(o.fee, 6), "priceScale", ps, "coinScale", cs, "baseCoinScale", 4,
                        "takeProfitPrice", fmt(o.sp, ps), "stopLossPrice", fmt(o.sl, ps)));
            }
            return Api.page(l, q.i("pageNo", 1), q.i("pageSize", 20));
        });
        api.auth("POST /swap/order/position-share", (q, u) -> {
            int side = q.s("direction").equalsIgnoreCase("SELL") || q.s("direction").equals("1") ? 2 : 1;
            Position p = Futures.positions.stream().filter(x -> x.userId == u.id && x.side == side && (q.i("walletId", 0) == 0 || coinId(ex, x.symbol) == q.i("walletId", 0)))
                    .findFirst().orElseThrow(() -> new Err(500, "No such position"));
            double pnl = Futures.pnl(ex, p).doubleValue();
            return share(u, p.symbol, side, p.leverage, p.open, Futures.price(ex, p.symbol), pnl, p.margin, "IS_FALSE");
        });
        api.auth("POST /swap/order/position-history-share", (q, u) -> {
            Order o = Futures.orders.stream().filter(x -> x.userId == u.id && x.id.equals(q.s("historyId")) && x.action == 2 && x.status == 1).findFirst()
                    .orElseThrow(() -> new Err(500, "No such closed position"));
            return share(u, o.symbol, o.side, o.leverage, o.filledPrice.subtract(o.profit.divide(o.amount, 8, RoundingMode.HALF_UP).multiply(BigDecimal.valueOf(o.side == 1 ? 1 : -1))),
                    o.filledPrice, o.profit.doubleValue(), o.filledPrice.multiply(o.amount).divide(BigDecimal.valueOf(Math.max(o.leverage, 1)), 8, RoundingMode.HALF_UP), "IS_TRUE");
        });
    }

    private static Map<String, Object> share(User u, String s, int side, int lev, BigDecimal open, BigDecimal price, double pnl, BigDecimal margin, String close) {
        return m("close", close, "direction", side == 1 ? "BUY" : "SELL", "leverage", (double) lev, "openPrice", open.doubleValue(), "price", price.doubleValue(),
                "profit", round(pnl, 4), "profitRate", margin.signum() == 0 ? 0.0 : round(pnl / margin.doubleValue(), 4), "promotionCode", u.uid,
                "symbol", Futures.pair(s));
    }

    /** A plan order: placed (limit at price, or market when price is 0) once the price reaches the trigger. */
    private static Order plan(Exchange ex, User u, String s, int side, BigDecimal price, BigDecimal trigger, BigDecimal amount, int lev) {
        if (trigger.signum() <= 0) throw new Err(500, "Invalid trigger price");
        if (amount.signum() <= 0) throw new Err(500, "Invalid amount");
        if (lev < 1 || lev > num(ex.contracts.get(s), "maxLeverage")) throw new Err(500, "Leverage too high");
        Order o = new Order();
        o.id = "F" + ex.now() + Futures.orders.size();
        o.userId = u.id;
        o.symbol = s;
        o.side = side;
        o.price = price;
        o.type = price.signum() > 0 ? 1 : 2;
        o.action = 1;
        o.plan = true;
        o.leverage = lev;
        o.trigger = trigger;
        o.up = trigger.compareTo(Futures.price(ex, s)) >= 0;
        o.amount = amount;
        o.created = o.updated = ex.now();
        Futures.orders.add(o);
        return o;
    }

    private static BigDecimal first(BigDecimal a, BigDecimal b) {
        return a.signum() > 0 ? a : b;
    }

    /** TP/SL sent with an open order: kept on the order, set on the position once it is filled. */
    private static void tpsl(Order o, Req q) {
        o.sp = Boolean.parseBoolean(q.s("isSetSp")) ? q.d("spPrice") : ZERO;
        o.sl = Boolean.parseBoolean(q.s("isSetSl")) ? q.d("slPrice") : ZERO;
        if (o.status == 1) Futures.positions.stream().filter(p -> p.id.equals(o.positionId)).findFirst().ifPresent(p -> Futures.market(p, o.sp, o.sl));
    }

    /** Take profit must lie on the winning side of the current price, stop loss on the losing side; 0 leaves one unchanged. */
    private static void setTpsl(Exchange ex, Position p, BigDecimal sp, BigDecimal sl) {
        BigDecimal now = Futures.price(ex, p.symbol);
        int dir = p.side == 1 ? 1 : -1;
        if (sp.signum() > 0 && sp.compareTo(now) * dir <= 0) throw new Err(500, "Take-profit price must be " + (dir > 0 ? "above" : "below") + " the current price");
        if (sl.signum() > 0 && sl.compareTo(now) * dir >= 0) throw new Err(500, "Stop-loss price must be " + (dir > 0 ? "below" : "above") + " the current price");
        Futures.market(p, sp, sl);
    }

    /** Closes (part of) a position at market and opens the same amount on the other side. */
    private static String reverse(Exchange ex, User u, Position p, BigDecimal amount) {
        BigDecimal q = amount.signum() > 0 ? amount.min(p.amount) : p.amount;
        Futures.close(ex, u, p, 2, ZERO, q);
        return Futures.open(ex, u, p.symbol, p.side == 1 ? 2 : 1, 2, ZERO, q, ZERO, p.leverage).id;
    }

    private static Object cancelAll(User u, String symbol, boolean plan) {
        for (Order o : Futures.orders)
            if (o.userId == u.id && o.status == 0 && o.plan == plan && (symbol.isEmpty() || o.symbol.equals(Futures.sym(symbol)))) Futures.cancel(u, o);
        return null;
    }

    private static Order order(User u, String id, boolean plan) {
        return Futures.orders.stream().filter(o -> o.userId == u.id && o.id.equals(id) && o.plan == plan).findFirst().orElseThrow(() -> new Err(500, "No such order"));
    }

    private static Position position(User u, String id) {
        return Futures.positions.stream().filter(p -> p.userId == u.id && p.id.equals(id)).findFirst().orElseThrow(() -> new Err(500, "No such position"));
    }

    private static Position legacy(Exchange ex, User u, int coinId, boolean isLong) {
        String s = contract(ex, coinId);
        return Futures.positions.stream().filter(p -> p.userId == u.id && p.symbol.equals(s) && p.side == (isLong ? 1 : 2)).findFirst()
                .orElseThrow(() -> new Err(500, "No such position"));
    }

    static String contract(Exchange ex, int coinId) {
        List<String> l = new ArrayList<>(ex.contracts.keySet());
        if (coinId < 1 || coinId > l.size()) throw new Err(500, "Unknown contract");
        return l.get(coinId - 1);
    }

    static int coinId(Exchange ex, String s) {
        return new ArrayList<>(ex.contracts.keySet()).indexOf(s) + 1;
    }

    /** A page of the user's orders, newest first: {data, total, page} (ContractOrderEntity). */
    private static Object history(Exchange ex, User u, Req q, java.util.function.Predicate<Order> keep) {
        Set<String> syms = new HashSet<>();
        for (String s : q.list("symbols")) if (!s.isBlank()) syms.add(Futures.sym(s.trim()));
        List<Object> l = new ArrayList<>();
        for (Order o : Futures.orders) if (o.userId == u.id && keep.test(o) && (syms.isEmpty() || syms.contains(o.symbol))) l.add(0, Futures.view(ex, o));
        return page(l, q.i("page", 1), q.i("size", 20));
    }

    private static Map<String, Object> page(List<Object> l, int page, int size) {
        size = Math.max(size, 1);
        int from = Math.min((Math.max(page, 1) - 1) * size, l.size());
        return m("data", l.subList(from, Math.min(from + size, l.size())), "total", l.size(), "page", page);
    }
}
