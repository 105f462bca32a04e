-- Buys goods 1001 of stubs/cmvideo.json: init, auth, pay, validate and exit, printing each reply.
local function call(action, args, callbackId)
  print(action .. " returns " .. callJava("CmVideoPay", action, args, callbackId))
end

function asyncRet(callbackId, result)
  print(callbackId .. " replies " .. result)
  if callbackId == "init" then
    call("auth", '["venus", "venus-key", "1001"]', "auth")
  elseif callbackId == "auth" then
    call("pay", '["venus", "venus-key", "0", "1001"]', "pay")
  elseif callbackId == "pay" then
    call("pay", '["venus", "venus-key", "0", "1001", "1234"]', "validate")
  else
    call("exit", '[]', "")
  end
end

call("init", '["1001", "1", "movie-42"]', "init")
